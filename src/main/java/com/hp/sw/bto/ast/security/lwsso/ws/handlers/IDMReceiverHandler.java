/*
 * Receiver handler that builds an IdM security context from the HTTP request and validates it. It
 * returns that context on its own, or attaches it to a non-IdM context already on the request.
 * configure must run first with an InIdentityManagement object, because createSecurityContext
 * passes the resulting contextConfig to the shared internal factory. A failed validation or
 * creation records a validation problem on the message context and returns null instead of
 * throwing.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagement;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagement;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.BaseSecurityContext;
import com.hp.sw.bto.ast.security.context.IDMSecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextCreationException;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.context.SecurityContextUtils;
import com.hp.sw.bto.ast.security.lwsso.conf.IDMContextConfig;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IDMReceiverHandler extends BaseReceiverHandler  {

	private static final Log logger = LogFactory
			.getLog(IDMReceiverHandler.class);

	private static final long serialVersionUID = 7623399276837359030L;

	/**
	 * Protected so a subclass can fill it from another source in its own configure; it stays null
	 * until configure succeeds.
	 */
	protected IDMContextConfig contextConfig;
	
	protected final static SecurityContextInternalFactory securityContextFactory = SecurityContextInternalFactoryImpl.getInstance();

	@Override
	public void configure(Object obj) {
		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - start");
		}
		
		if (obj instanceof InIdentityManagement) {
			InIdentityManagement inIdm = (InIdentityManagement) obj;
			IdentityManagementType identityManagement = inIdm.getIdentityManagement();
			
			this.contextConfig = new IDMContextConfig(identityManagement);
			
			if (logger.isDebugEnabled()) {
				logger.debug("configure(Object) - end");
			}
		} else {
			// A null obj also lands here: it fails the instanceof test, then getClass throws
			// NullPointerException before the message is built.
			throw new LWSSOConfigurationException("Object must be instance of " + IdentityManagement.class.getName()+ ". Received "+ obj.getClass().getName() + " instead.");
		}
	}

	@Override
	protected SecurityContext createSecurityContext(
			MessageContext messageContext) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("createSecurityContext(MessageContext) - start");
		}
		
		try {
			SecurityContext retValue = null;

			HttpServletRequest req = messageContext.getRequest();

			SecurityContext securityContext = SecurityContextUtils.getSecurityContext(req);
			// There are two paths. An existing non-IdM context gets the new IdM context attached
			// and is itself returned. When there is no context, or it is already an IdM context, a
			// fresh IdM context is created and returned in its place.
			if (securityContext != null && !(securityContext instanceof IDMSecurityContext)) {
				if (logger.isDebugEnabled()) {
					logger.debug("securityContext [" + securityContext + "]; add IDMSecurityContext to the current SC.");
				}
				
				SecurityContext tmpSecurityContext = securityContextFactory.createIDMSecurityContext(contextConfig,req);

				boolean isValid = tmpSecurityContext.validate(req, messageContext.getResponse());

				// An invalid token records a problem and returns null, leaving the existing
				// context without an IdM part. Otherwise the existing context gets the IdM context
				// attached and is returned; the cast needs it to extend BaseSecurityContext, or it
				// throws ClassCastException.
				if (!isValid) {
					this.addValidationProblem(messageContext,"Handler [" + this + "]. IdM token is not valid.");
					retValue = null;
				} else {
					((BaseSecurityContext) securityContext).setIdmSecurityContext(tmpSecurityContext);

					retValue = securityContext;
				}
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("securityContext [" + securityContext + "]; return IDMSecurityContext.");
				}
				
				retValue = securityContextFactory.createIDMSecurityContext(contextConfig,req);

				boolean isValid = retValue.validate(req, messageContext.getResponse());
				if (!isValid) {
					this.addValidationProblem(messageContext,"Handler [" + this + "]. IdM token is not valid.");
					retValue = null;
				}
			}

			if (logger.isDebugEnabled()) {
				logger.debug("createSecurityContext(MessageContext) - end; ret [" + retValue + "]");
			}
			return retValue;
		} catch (SecurityContextCreationException e) {
			// Only creation failures become a validation problem; other exceptions from validate
			// or the factory pass on to the caller.
			logger.warn("createSecurityContext(MessageContext)", e);
			this.addValidationProblem(messageContext,"Can not create IdM token :" + e.getMessage());

			if (logger.isDebugEnabled()) {
				logger.debug("createSecurityContext(MessageContext) - end");
			}
			return null;
		}
		
	}

	@Override
	protected boolean isValidateAlways() {
		if (logger.isDebugEnabled()) {
			logger.debug("isValidateAlways() - start");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("isValidateAlways() - end");
		}
		return true;
	}
	
	
}
