/*
 * Servlet filter step for UI requests: it hands each message to the generic handler chain of the
 * shared UI invocation manager and translates failures.
 */
package com.hp.sw.bto.ast.security.lwsso.ui.handlers.wrappers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.wrappers.AbtsractHttpFilter;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.SecurityHandlersException;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.ValidationException;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.InvocationManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LWSSOUIHttpFilterHandler extends AbtsractHttpFilter {
	
	private static final InvocationManager manager = UIInvocationManager.getInstance();
	private static final Log logger = LogFactory.getLog(LWSSOUIHttpFilterHandler.class);
	
	protected void invoke(MessageContext msgContext) throws Exception {
		manager.runGenericHandlers(msgContext, null);
	}
	
	@Override
	protected void handleException(Exception e) { 
		// Validation failures propagate unchanged. Any other exception is logged with its cause
		// and replaced by a bare SecurityHandlersException before the superclass handles it, so
		// the original exception does not reach the caller.
		if (e instanceof ValidationException) {
			throw (ValidationException)e;
		} else {
			logger.warn("Exception occured during the invocation", e);
			super.handleException(new SecurityHandlersException());	
		}
	}
}
