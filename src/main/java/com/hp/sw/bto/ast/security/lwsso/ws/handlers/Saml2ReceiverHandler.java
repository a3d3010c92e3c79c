/*
 * Validates SAML2 tokens carried on incoming requests. configure must receive an InSaml2Type, and
 * it keeps that element's validation settings in saml2ContextConfig. createSecurityContext then
 * checks the global SAML2 switch in the configuration manager, builds a context from the request
 * through the shared factory and returns it only if validate succeeds. Every failure path records
 * a validation problem and returns null instead of throwing.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2Type;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.LWSSOInternalUtils;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.Saml2ContextConfig;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Saml2ReceiverHandler extends BaseReceiverHandler {

	private static final Log logger = LogFactory
			.getLog(Saml2ReceiverHandler.class);
	
	/**
	 * Shared by all instances and obtained once from the factory's getInstance.
	 */
	private static final SecurityContextInternalFactory internalFactory=SecurityContextInternalFactoryImpl.getInstance();

	
	/**
	 * Package visible and null until configure succeeds, which is why createSecurityContext checks
	 * it on each request.
	 */
	Saml2ContextConfig saml2ContextConfig=null;

	@Override
	public void configure(Object authenticationConfig) {
		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - start");
		}
		
		// Any other config type is rejected with LWSSOConfigurationException when the handler is
		// configured, not when a request arrives.
		if (authenticationConfig instanceof InSaml2Type){
			InSaml2Type inSaml2=(InSaml2Type)authenticationConfig;
			saml2ContextConfig=(new Saml2ContextConfig(inSaml2.getSaml2Validation()));
			if (logger.isDebugEnabled()) {
				logger.debug("configure(Object) - end");
			}
		}else{
			throw new LWSSOConfigurationException(
					"Object must be instance of "
							+ InSaml2Type.class.getName() + ". Received "
							+ authenticationConfig.getClass().getName()
							+ " instead.");
		}
	}

	/* (non-Javadoc)
	 * @see com.hp.sw.bto.ast.security.lwsso.ws.handlers.BaseReceiverHandler#createSecurityContext(com.hp.sw.bto.ast.generichandlers.MessageContext)
	 */
	@Override
	protected SecurityContext createSecurityContext(MessageContext msgContext)
			throws Exception {
		
		if (logger.isDebugEnabled()) {
			logger.debug("createSecurityContext(MessageContext) - start");
		}

		HttpServletRequest httpServletRequest=msgContext.getRequest();
		SecurityContext securityContext = null;
		
		// The switch is read on every call, so the current configuration applies without
		// reconfiguring the handler.
		boolean enabledSAML2Support=LWSSOConfigurationManager.getInstance().getConfiguration().isEnabledSAML2Support();
		
		if (!enabledSAML2Support){
			logger.warn("Can not validate, since SAML2 support is not enabled. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			addValidationProblem(msgContext,
					"Can not validate, since SAML2 support is not enabled. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			return null;
		}
		
		if (saml2ContextConfig!=null){
			logger.debug("Create securityContext by factory. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			// A SAMLException is only logged; securityContext stays null, and the null check below
			// records the problem.
			try{
				securityContext=internalFactory.createSAML2SecurityContext(httpServletRequest, saml2ContextConfig);
			}catch(SAMLException e){
				logger.warn("Can not create securityContext. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].", e);
			}
		} else{
			// Without a config no context is built, so the request also reaches the null check
			// below and a second problem is recorded.
			addValidationProblem(msgContext, "Can not create securityContext - saml2ContextConfig is null. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
		}
		
		// Null here covers a missing token, a SAMLException and a missing config alike.
		if (securityContext == null) {
			addValidationProblem(msgContext,
					"SAML token was not found. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			return null;
		}
		// validate receives the raw request and response from the message context; a false result
		// is recorded and null returned, so only validated contexts leave this method.
		boolean validate = securityContext.validate(msgContext.getRequest(),
				msgContext.getResponse());
		
		if (validate){
			if (logger.isDebugEnabled()){
				logger.debug("securityContext ["+securityContext+"] is validated. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			}
		}else{
			addValidationProblem(msgContext,
					"Validation of the SAML token failed. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			if (logger.isDebugEnabled()) {
				logger.debug("createSecurityContext(MessageContext) - end");
			}
			return null;
		}
		return securityContext;
	}	
	
}
