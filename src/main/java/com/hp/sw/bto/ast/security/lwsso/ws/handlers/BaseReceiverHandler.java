/*
 * Template for inbound security handlers. invoke decides whether to skip the request; otherwise it
 * asks the subclass for a SecurityContext and stores it on the request. Storing also marks the
 * request validated, so later receiver handlers on the same request skip unless they override
 * isValidateAlways.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextUtils;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class BaseReceiverHandler extends BasicSecurityHandler {

	private static final Log logger = LogFactory.getLog(BaseReceiverHandler.class);
	
	public final void invoke(MessageContext messageContext) throws Exception {
		
		HttpServletRequest httpServletRequest = messageContext.getRequest();
		boolean isRequestMDSupport = SecurityContextUtils.isRequestMDSupport(httpServletRequest);
		if (isRequestMDSupport) {
			if (logger.isDebugEnabled()) {
				logger.debug("Handler [" + this + "] is skipped,  since a request in MD support");
			}
			return;
		}
		
		boolean isValidateAlways = isValidateAlways();
		boolean isRequestValidated;
		if (!isValidateAlways) {
			isRequestValidated = SecurityContextUtils.isRequestValidated(httpServletRequest);
			if (isRequestValidated) {
				if (logger.isDebugEnabled()) {
					logger.debug("Handler [" + this + "] is skipped,  since a request already validated");
				}
				return;
			}			
		}
		
		// A null context stores nothing and leaves the request unvalidated, so the next receiver
		// handler still runs. Subclasses report the reason through validation problems.
		SecurityContext context = createSecurityContext(messageContext);
		if (context != null) {
			SecurityContextUtils.setSecurityContext(httpServletRequest, context);
			SecurityContextUtils.setRequestValidated(httpServletRequest, true);
		}
	}
	
	protected abstract SecurityContext createSecurityContext(MessageContext messageContext) throws Exception;
	
	/**
	 * Override to return true to re-validate a request that another handler already validated.
	 */
	protected boolean isValidateAlways() {
		return false;
	}


}
