/*
 * Outbound handler that copies the token of a token-based SecurityContext on the message into a
 * cookie with the same name and value.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.TokenBasedSecurityContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CookieSenderHandler extends BasicSecurityHandler {

	private static final Log logger = LogFactory.getLog(CookieSenderHandler.class);
		
	public void invoke(MessageContext msgContext) throws Exception {
		
		// A missing context throws NullPointerException, and a context that is not token-based
		// throws SecurityHandlersException. In both cases no cookie is added.
		SecurityContext securityContext = getSecurityContext(msgContext);
		
		if (securityContext instanceof TokenBasedSecurityContext)  {
			
			addCookie(msgContext, (TokenBasedSecurityContext)securityContext);
			
		} else {
			throw new SecurityHandlersException("SecurityContext must be instance of " + TokenBasedSecurityContext.class.getName());
		}
	}

	protected void addCookie(MessageContext msgContext, TokenBasedSecurityContext context) {
		if (logger.isDebugEnabled()) {
			logger.debug("Add cookie from SecurityContext [" + context + "].");
		}
		
		// Name and value are both required. If either is null, the handler stops before any cookie
		// is added.
		String cookieName = context.getTokenName();
		
		if (cookieName == null) {
			throw new SecurityHandlersException("Cookie name cannot be null");
		}

		String cookieValue = context.getToken();

		if (cookieValue == null) {
			throw new SecurityHandlersException("Cookie value cannot be null");
		}
		
		if (debug) {
			logger.debug("Created cookie: " + cookieName);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("Add cookie [" + cookieName + "].");
		}
		
		msgContext.addCookie(cookieName, cookieValue);
	}

	/**
	 * Does nothing, so unlike the base class this handler keeps no properties whatever it is
	 * given.
	 */
	@Override
	public void configure(Object obj) {
	}

}
