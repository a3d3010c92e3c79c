package com.hp.sw.bto.ast.generichandlers.conf;

/**
 * A configuration built from a JAXB tree by a {@link JaxBConfigurationManager}.
 */
public interface ConfigurationObject {

	/**
	 * Returns the JAXB tree the configuration was built from, with the changes made at runtime.
	 */
	Object getConfigurationObject();
}
