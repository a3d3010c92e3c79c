/*
 * Validates the LWSSO token on incoming UI requests and hands the receiver pipeline a security
 * context. configure must run first, because it reads the LWSSO context settings from the
 * configuration manager singleton into contextConfig, and createSecurityContext later passes those
 * settings to the factory. Each request takes one of three paths. A multi-domain hand-off flags
 * the request and returns null. A logout request is flagged as validated and ends any existing
 * session. Any other request reuses or creates an LWSSO context and returns it only if it
 * validates. Failures are recorded with addValidationProblem instead of being thrown.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.LWSSOInternalUtils;
import com.hp.sw.bto.ast.security.context.LWSSOSecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextCreationException;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.context.SecurityContextUtils;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOContextConfig;
import com.hp.sw.bto.ast.security.lwsso.utils.LWSSOMuitiDomainSupport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LWSSOUIReceiverHandler extends BaseReceiverHandler {

	private static final Log logger = LogFactory
			.getLog(LWSSOUIReceiverHandler.class);

	/**
	 * Set only by configure and null until then; it is passed unchanged to every context creation.
	 */
	private LWSSOContextConfig contextConfig;

	private SecurityContextInternalFactory internalFactory = new SecurityContextInternalFactoryImpl();

	public LWSSOUIReceiverHandler() {
    }

	/**
	 * The argument is ignored, and the settings always come from the manager singleton; a null
	 * LWSSO context config stops configuration with LWSSOConfigurationException, so the handler
	 * never runs without settings.
	 */
	@Override
	public void configure(Object authenticationConfig) {
		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - start");
		}

		LWSSOConfigurationImpl configuration = LWSSOConfigurationManager
		.getInstance().getConfiguration();
		
		contextConfig = configuration.getLWSSOContextConfig();
		if (contextConfig == null) {
			throw new LWSSOConfigurationException(
					"Can not configure ["
							+ this
							+ "]. LWSSO configuration for validation from LWSSOConfigurationManager is null.");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - end");
		}
	}
	
	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.ws.handlers.BaseReceiverHandler#createSecurityContext(com.hp.sw.bto.ast.generichandlers.MessageContext)
	 */
	@Override
	protected SecurityContext createSecurityContext(MessageContext msgContext){

		if (logger.isDebugEnabled()) {
			logger.debug("createSecurityContext(MessageContext) - start");
		}
		
		SecurityContext securityContext=null;
		
		HttpServletRequest httpServletRequest=msgContext.getRequest();
		HttpServletResponse httpServletResponse=msgContext.getResponse();
		
		// The multi-domain check needs both the request and the response; when it reports that it
		// handled the request, the request is flagged for multi-domain support and no context is
		// returned.
		if (httpServletRequest!=null && httpServletResponse!=null&& LWSSOMuitiDomainSupport.mdssoSupport(httpServletRequest, httpServletResponse)){
			
			SecurityContextUtils.setRequestMDSupport(httpServletRequest,true);
			return null;
			
		}else{
		
			// Logout requests are flagged as validated so that they are not rejected for lacking a
			// token.
			if (SecurityContextUtils.isLogoutRequest(httpServletRequest)) {
				SecurityContextUtils.setRequestValidated(httpServletRequest, true);
				if (logger.isDebugEnabled()) {
					logger
							.debug("Handler ["
									+ this
									+ "] is skipped,  since it is logout request. "
									+ " RequestInfo is ["
									+ LWSSOInternalUtils
											.getRequestInfo4Log(httpServletRequest)
									+ "].");
				}
				securityContext = SecurityContextUtils
						.getSecurityContext(httpServletRequest);
				// Only a request that already carries a context has a session to end; null is
				// returned in both cases.
				if (securityContext != null) {
					if (logger.isDebugEnabled()) {
						logger.debug("securityContext is not null ["
								+ securityContext
								+ "]. Call to justLogout. Set SecurityContext to null. RequestInfo is ["
								+ LWSSOInternalUtils
										.getRequestInfo4Log(httpServletRequest)
								+ "].");
					}
					
					LWSSOMuitiDomainSupport.justLogout(httpServletRequest,httpServletResponse);
					
				}
				return null;
			}
			securityContext = SecurityContextUtils.getSecurityContext(httpServletRequest);
			// A context of another type left on the request is cleared on the request and locally,
			// so that only an LWSSO context is ever validated here.
			if (securityContext != null && !(securityContext instanceof LWSSOSecurityContext)){
				if (logger.isDebugEnabled()) {
					logger.debug("securityContext is not null ["
							+ securityContext
							+ "] but not instanceof LWSSOSecurityContext. Handler ["+this+"] Should validate instanceof LWSSOSecurityContext. "
							+ "Set SecurityContext to null. RequestInfo is ["
							+ LWSSOInternalUtils
									.getRequestInfo4Log(httpServletRequest)
							+ "].");
				}
				//Set securityContext as null 
				SecurityContextUtils.setSecurityContext(httpServletRequest, null);
				securityContext = null;
			}
			// When no context is reused, the factory builds one from the request and
			// contextConfig; a creation failure is logged, recorded as a validation problem and
			// ends with null.
			if (securityContext == null) {
				try {
					securityContext = internalFactory.createLWSSOSecurityContext(
							contextConfig, httpServletRequest);
				} catch (SecurityContextCreationException e) {
					logger.warn("Can not createSecurityContext. Handler [" + this + "].", e);
					addValidationProblem(msgContext,"Can not createSecurityContext. Handler [" + this + "]. "+ e.getMessage());
					if (logger.isDebugEnabled()) {
						logger.debug("createSecurityContext(MessageContext) - end");
					}
					return null;
				}
			}
			
			// Reused and newly created contexts are both validated; an invalid token is recorded
			// and null returned, so a non-null result has always passed validate.
			if (!securityContext.validate(msgContext.getRequest(), msgContext.getResponse())) {
				addValidationProblem(msgContext,
						"Handler [" + this
								+ "]. LWSSO token is not valid.");
				
				if (logger.isDebugEnabled()) {
					logger.debug("createSecurityContext(MessageContext) - end");
				}
				return null;
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("createSecurityContext(MessageContext) - end");
			}
		
		}//end else
		
		return securityContext;
		
	}
	
	
}
