package com.hp.sw.bto.ast.security.context;

import java.util.Properties;

/**
 * Base of application defined security contexts. An application names its
 * subclass in the <code>customCreation</code> configuration; the library
 * instantiates it through its public no-argument constructor and calls
 * {@link #configure(Properties, Properties)}.
 */
public abstract class CustomSecurityContext extends BaseSecurityContext {

	private static final long serialVersionUID = 1542983395870014467L;

	public CustomSecurityContext() {
		super();
	}

	/**
	 * Configures the context.
	 * 
	 * @param propertiesFromConfiguration the properties of the configuration entry,
	 * 	may be <code>null</code>.
	 * @param propertiesFromArgument the properties given by the caller,
	 * 	may be <code>null</code>.
	 * @throws SecurityContextCreationException if the context can not be configured.
	 */
	public abstract void configure(Properties propertiesFromConfiguration, Properties propertiesFromArgument)
			throws SecurityContextCreationException;
}
