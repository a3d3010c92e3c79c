/*
 * Adds an IdM cookie to the outgoing message. The cookie comes from the message's security context
 * when that is an IdM context, or else from the IdM context attached to it.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.BaseSecurityContext;
import com.hp.sw.bto.ast.security.context.IDMSecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.TokenBasedSecurityContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IDMSenderHandler extends CookieSenderHandler {

	private static final Log logger = LogFactory
			.getLog(IDMSenderHandler.class);

	@Override
	public void invoke(MessageContext msgContext) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("invoke(MessageContext) - start");
		}
		
		SecurityContext securityContext = this.getSecurityContext(msgContext);
		if (logger.isDebugEnabled()) {
			logger.debug("Add cookie from SecurityContext [" + securityContext + "].");
		}
		
		if (securityContext instanceof IDMSecurityContext) {
			this.addCookie(msgContext, (TokenBasedSecurityContext) securityContext);
		} else {
			// Here the context is cast to BaseSecurityContext, so a context of any other kind
			// throws ClassCastException before the attached IdM context is checked.
			SecurityContext idmSecurityContext = ((BaseSecurityContext) securityContext).getIdmSecurityContext();
			if (idmSecurityContext instanceof IDMSecurityContext) {
				this.addCookie(msgContext, (TokenBasedSecurityContext) idmSecurityContext);
			} else {
				// Reached when the attached IdM context is missing or of another type.
				throw new SecurityHandlersException("SecurityContext must be instance of " + TokenBasedSecurityContext.class.getName());
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("invoke(MessageContext) - end");
		}
	}
	
}
