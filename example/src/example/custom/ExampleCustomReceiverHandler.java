package example.custom;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.CustomSecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.BaseReceiverHandler;

/**
 * The example application's in-custom handler (named by the classname attribute of in-custom): it
 * creates the custom security context that the property "securityContextName" names in the
 * customCreation list of the configuration, and keeps it when it validates the request.
 */
public class ExampleCustomReceiverHandler extends BaseReceiverHandler {

	@Override
	protected SecurityContext createSecurityContext(MessageContext messageContext) throws Exception {
		CustomSecurityContext context = SecurityContextInternalFactoryImpl.getInstance()
				.createCustomSecurityContext(getProperties().getProperty("securityContextName"), getProperties());
		if (context != null && context.validate(messageContext.getRequest(), messageContext.getResponse())) {
			return context;
		}
		return null;
	}
}
