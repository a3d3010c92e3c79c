/*
 * Sender handler that puts an LWSSO cookie on the outgoing message. configure reads an optional
 * effective user and takes the creation config from the handler's own settings or, through a
 * refid, from the global UI creation config; with neither, the config stays null. invoke then
 * chooses by the message's context. With no context, one is built from the effective user and
 * converted. An LWSSO context is sent as is or re-issued under the config. Any other context is
 * converted, and this fails when the config is missing.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwsso;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.LWSSOSecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextCreationException;
import com.hp.sw.bto.ast.security.context.SecurityContextFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.context.TokenBasedSecurityContext;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOContextConfig;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * LWSSO Sender handler. Sends an LWSSO cookie built from the incoming security context, or from
 * the configured effective user when no context arrives.
 */
public class LWSSOSenderHandler extends CookieSenderHandler {

	private static final Log logger = LogFactory
			.getLog(LWSSOSenderHandler.class);

	/**
	 * Both stay null when configure finds no matching element; invoke checks them before each use.
	 */
	private EffectiveUserType effectiveUser = null;
	private LWSSOContextConfig contextConfig = null; 
	
	/**
	 * Both factories are shared by all instances: the public one builds a plain context from a
	 * user name and customer, and the internal one turns context data into an LWSSO context.
	 */
	private static final SecurityContextFactory securityContextFactory = SecurityContextFactoryUtils.getSecurityContextFactory();	
	private static final SecurityContextInternalFactory securityContextInternalFactory = SecurityContextInternalFactoryImpl.getInstance();	
	
	@Override
	public void configure(Object obj) {
		if (logger.isDebugEnabled()) {
			logger.debug("configure(Object) - start");
		}

		if (obj instanceof OutLwsso) {
			OutLwsso outLwsso = (OutLwsso) obj;
			effectiveUser = outLwsso.getEffectiveUser();
			
			LWSSOCreationType conf = outLwsso.getLWSSOCreation();
			// The handler's own LWSSOCreation settings win over a refid; unlike the receiver,
			// having neither is not an error here and only limits which cases invoke can handle.
			if (conf != null) {
				logger.debug("Use lwsso configuration of handler");
				LWSSOConfigurationManager confMgr = LWSSOConfigurationManager.getInstance();
				LWSSOConfigurationImpl lwssoConf = confMgr.getConfiguration();
				
				String mode = lwssoConf.getLWSSOMode();
				// The mode still comes from the global LWSSO configuration.
				contextConfig = new LWSSOContextConfig(conf, true, mode); 
			} else if (outLwsso.getRefid() != null) {
				logger.debug("Refid is not null, so use lwsso configuration of UI creation");
				LWSSOConfigurationManager confMgr = LWSSOConfigurationManager.getInstance();
				LWSSOConfigurationImpl lwssoConf = confMgr.getConfiguration();
				this.contextConfig = lwssoConf.getCreationContextConfig();
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("effectiveUser = " + (effectiveUser == null ? "null" : "Username: " + effectiveUser.getUsername() + " Customer: " + effectiveUser.getCustomer()));
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug("configure(Object) - end");
			}
		} else {
			throw new LWSSOConfigurationException("Object must be instance of " + OutLwsso.class.getName()+ ". Received "+ obj.getClass().getName() + " instead.");
		}
	}

	@Override
	public void invoke(MessageContext msgContext) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("invoke(MessageContext) - start");
		}
		
		// A missing context gives null here rather than an exception, which selects the first
		// branch.
		SecurityContext securityContext = getSecurityContextOrNull(msgContext);
		if (securityContext == null) {
			
			if (logger.isDebugEnabled()) {
				logger.debug("No security context arrived. Try to create LWSSOSecurityContext.");
			}
		
			// Both settings are needed here: the effective user supplies the identity and
			// contextConfig supplies the token settings.
			if (contextConfig == null || effectiveUser == null) {
				throw new SecurityHandlersException("No security context found AND either lwsso or effective-user configuration is empty.");
			}
			SecurityContext tmpSecurityContext = securityContextFactory.createSecurityContext(effectiveUser.getUsername(), effectiveUser.getCustomer());
			
			createLWSSOAndAddCookie(msgContext,	tmpSecurityContext);
			
		} else if (securityContext instanceof LWSSOSecurityContext) {
			
			// The effective user is ignored whenever a context arrives.
			if (effectiveUser != null) {
				logger.warn("Effective user configuration is populated. It cannot be used, when SecurityContext from ui is used.");
			}
			// Without a config the arriving token is forwarded unchanged; with one, a new token is
			// issued from its data under this handler's settings.
			if (contextConfig == null) {
				logger.debug("LWSSOSecurityContext arrived. Add it as cookie");
				addCookie(msgContext, (TokenBasedSecurityContext) securityContext);
			} else {
				createLWSSOAndAddCookie(msgContext, securityContext);
			}
		} else {

			if (logger.isDebugEnabled()) {
				logger.debug("Non-LWSSOSecurityContext arrived. Try to create LWSSOSecurityContext from it.");
			}

			if (contextConfig == null) {
				throw new SecurityHandlersException("Non-LWSSOSecurityContext arrived and LWSSOSecurityContext is required, but lwsso element is missed in the configuration");
			} else {
				
				createLWSSOAndAddCookie(msgContext, securityContext);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("invoke(MessageContext) - end");
		}
	}

	private void createLWSSOAndAddCookie(MessageContext msgContext,
										SecurityContext securityContext) throws SecurityContextCreationException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("createLWSSOAndAddCookie(MessageContext, SecurityContext) - start");
		}

		// Converts the context's data under contextConfig; the cast requires the factory to return
		// a TokenBasedSecurityContext.
		TokenBasedSecurityContext tmpLwssoSC = (TokenBasedSecurityContext) securityContextInternalFactory.createLWSSOSecurityContext(contextConfig, securityContext.getSecurityContextData());
		
		if (tmpLwssoSC != null) {
		
			addCookie(msgContext, tmpLwssoSC);
			
			if (logger.isDebugEnabled()) {
				logger.debug("createLWSSOAndAddCookie(MessageContext, SecurityContext) - end");
			}
		} else {
			// A null result becomes a handler exception, so no cookie is added.
			throw new SecurityHandlersException("Failed to create LWSSOSecurityContext");
		}
		
	}

}
