/*
 * Receiver handler that turns the request into an LWSSO security context. configure takes the
 * context config from the handler's own LWSSO validation settings or, when only a refid is given,
 * from the global UI validation config. createSecurityContext then either accepts a token passed
 * in the URL, or drops any non-LWSSO context already on the request, creates an LWSSO context if
 * none remains, and validates it. Creation and validation failures record a validation problem,
 * clear the request's context and return null.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwsso;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType;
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

public class LWSSOReceiverHandler extends BaseReceiverHandler  {

	private static final Log logger = LogFactory
			.getLog(LWSSOReceiverHandler.class);

	/**
	 * Null until configure succeeds; createSecurityContext returns null while it is null.
	 */
	private LWSSOContextConfig contextConfig;
	private SecurityContextInternalFactory internalFactory;
	
	public LWSSOReceiverHandler() {
		super();
		
		// Each handler gets its own factory instance rather than a shared singleton.
		internalFactory = new SecurityContextInternalFactoryImpl();
	}

	@Override
	public void configure(Object obj) {
		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - start");
		}
		
		// The handler's own LWSSOValidation element takes precedence over a refid; with neither,
		// configure throws.
		if (obj instanceof InLwsso) {
			InLwsso inLwsso = (InLwsso) obj;
			
			LWSSOValidationType conf = inLwsso.getLWSSOValidation();
			if (conf != null) {
				logger.debug("Use lwsso configuration of handler");
				LWSSOConfigurationManager confMgr = LWSSOConfigurationManager.getInstance();
				LWSSOConfigurationImpl lwssoConf = confMgr.getConfiguration();
				// Even the handler-level config takes its mode from the global LWSSO
				// configuration.
				String mode = lwssoConf.getLWSSOMode();
				contextConfig = new LWSSOContextConfig(conf, true, mode);
			} else {
				if (inLwsso.getRefid() == null) {
					throw new LWSSOConfigurationException("Can not configure handler [" + this + "]. Configuration is empty.");
				} else {
					logger.debug("Refid is not null, so use lwsso configuration of UI validation");
					LWSSOConfigurationManager confMgr = LWSSOConfigurationManager.getInstance();
					LWSSOConfigurationImpl lwssoConf = confMgr.getConfiguration();
					this.contextConfig = lwssoConf.getLWSSOContextConfig();
				}
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("configure(Object) - end");
			}
		} else {
			// A null obj fails the instanceof test, then getClass throws NullPointerException.
			throw new LWSSOConfigurationException("Object must be instance of " + InLwsso.class.getName() + ". Received "+ obj.getClass().getName() + " instead.");
		}
	}

	@Override
	protected SecurityContext createSecurityContext(
			MessageContext messageContext) {
		if (logger.isDebugEnabled()) {
			logger.debug("createSecurityContext(MessageContext) - start");
		}

		HttpServletRequest httpServletRequest = messageContext.getRequest();
		HttpServletResponse httpServletResponse = messageContext.getResponse();
		
		// Returns null without recording a validation problem, so the reason appears only in the
		// log.
		if (this.contextConfig == null) {
			logger.warn("Can not createSecurityContext since contextConfig is null. Handler [" + this + "].");
			
			return null;
		}

		//get defined SC (possible from IDM handler)
		SecurityContext securityContext = SecurityContextUtils.getSecurityContext(httpServletRequest);

		//
		// If request contains GetSecurityToken4URL, create the authentication from it.
		// No redirect.
		//
		if (LWSSOMuitiDomainSupport.isGetSecurityToken4URL(httpServletRequest)) {
			// In this branch nothing is validated, and the method returns the context read from
			// the request before createAuth, which may be null.
			boolean isAuthCreated = LWSSOMuitiDomainSupport.createAuth(httpServletRequest, httpServletResponse);

			if (isAuthCreated) {
				if (logger.isDebugEnabled()) {
					logger.debug("created Authentication from GetSecurityToken4URL. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
				}
				
				//we have just created SC based on the token that arrived in URL as GetSecurityToken4URL parameters,
				//so the request is marked as validated.
				logger.debug("We have created SC after received GetSecurityToken4URL in URL. Should not validate request");
				// Marks the request as already validated, since its context was just built from
				// the URL token.
				SecurityContextUtils.setRequestValidated(httpServletRequest, true);
			} else {
				// A failure here is only logged; no validation problem is recorded and no redirect
				// is sent.
				logger.warn("Server can not create Authentication from GetSecurityToken4URL. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
				
				//then just ignore GetSecurityToken4URL, dont send redirect here
			}

		} else {

			//if SC is not lwsso, remove it
			if (securityContext != null && !(securityContext instanceof LWSSOSecurityContext)) {

				if (logger.isDebugEnabled()) {
					logger.debug("securityContext is not null [" + securityContext + "] but not instanceof LWSSOSecurityContext. Handler [" + this + "] Should validate instanceof LWSSOSecurityContext. Set SecurityContext to null. RequestInfo is [" + LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest) + "].");
				}
				// Clearing it from the request as well as from the local variable discards a
				// context left by an earlier handler, such as an IdM one.
				SecurityContextUtils.setSecurityContext(httpServletRequest, null);
				securityContext = null;
			}

			//we may had SC set to the request from other handlers
			//in this case, do not create new one, just validate it.
			
			if (securityContext == null) {
				try {
					// Runs only when no earlier handler left an LWSSO context. An existing one is
					// validated, not replaced.
					securityContext = internalFactory.createLWSSOSecurityContext(contextConfig, httpServletRequest);
				} catch (SecurityContextCreationException e) {
					logger.warn("Can not createSecurityContext. Handler [" + this + "].", e);
					// Clears the request's context so no partial state remains when null is
					// returned.
					SecurityContextUtils.setSecurityContext(httpServletRequest, null);
					this.addValidationProblem(messageContext, "Can not createSecurityContext. Handler [" + this + "]." + e.getMessage());
					
					if (logger.isDebugEnabled()) {
						logger.debug("createSecurityContext(MessageContext) - end");
					}
					return null;
				}
			}

			// Validates against the message's request and response, both for a newly created
			// context and for an LWSSO context found on the request.
			boolean isValid = securityContext.validate(messageContext.getRequest(), messageContext.getResponse());

			if (!isValid) {

				this.addValidationProblem(messageContext, "LWSSO token is not valid.");

				//do not attach context to the request
				SecurityContextUtils.setSecurityContext(httpServletRequest, null);


				if (logger.isDebugEnabled()) {
					logger.debug("createSecurityContext(MessageContext) - end");
				}
				return null;
			}
			
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("createSecurityContext(MessageContext) - end");
		}
		return securityContext;
	}
}
