package example.custom;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.hp.sw.bto.ast.security.context.CustomSecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextCreationException;

/**
 * The example application's own security context (customCreation "exampleApiKey"): a request is
 * valid when the header named by the property "header" carries the configured "apiKey"; the user
 * is the property "user".
 */
public class ExampleSecurityContext extends CustomSecurityContext {

	private static final long serialVersionUID = 1L;

	private Properties properties;

	@Override
	public void configure(Properties propertiesFromConfiguration, Properties propertiesFromArgument)
			throws SecurityContextCreationException {
		if (propertiesFromConfiguration == null) {
			throw new SecurityContextCreationException("customCreation needs the properties header, apiKey and user");
		}
		properties = propertiesFromConfiguration;
	}

	@Override
	public boolean validate(HttpServletRequest request, HttpServletResponse response) {
		String key = request.getHeader(properties.getProperty("header"));
		if (key == null || !key.equals(properties.getProperty("apiKey"))) {
			return false;
		}
		securityContextData.setUserName(properties.getProperty("user"));
		return true;
	}
}
