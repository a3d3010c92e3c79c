/*
 * Adds a SAML2 token to outgoing REST client calls as URL query parameters. configure must receive
 * an OutSaml2 and stores both the creation settings and the effective user. invoke acts only on a
 * RestClientMessageContext. It takes the caller's security context, or one built for the effective
 * user, and rebuilds it as a SAML2 context from that context's data. It then asks the new context
 * for query parameters for the target URL and rewrites the URL with them. Other message contexts
 * pass through unchanged.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.RestClientMessageContext;
import com.hp.sw.bto.ast.security.context.LWSSOInternalUtils;
import com.hp.sw.bto.ast.security.context.SAML2SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.conf.Saml2ContextConfig;

import java.net.URL;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.opensaml.util.URLBuilder;
import org.opensaml.xml.util.Pair;

public class Saml2SenderHandler extends BasicSecurityHandler{

	private static final Log logger = LogFactory
	.getLog(Saml2SenderHandler.class);
	
	/**
	 * Identity used when the message carries no security context of its own.
	 */
	private EffectiveUserType effectiveUser;
	
	private Saml2ContextConfig saml2ContextConfig;
	
	/**
	 * Shared by all instances and obtained once from the factory's getInstance.
	 */
	private static final SecurityContextInternalFactory internalFactory=SecurityContextInternalFactoryImpl.getInstance();

	public Saml2SenderHandler() {
		super();
	}

	@Override
	public void configure(Object authenticationConfig) {
		// Both fields are set together from the same OutSaml2; any other config type is rejected
		// with LWSSOConfigurationException.
		if (authenticationConfig instanceof OutSaml2) {
			OutSaml2 outSaml2 = (OutSaml2) authenticationConfig;
			saml2ContextConfig = new Saml2ContextConfig(outSaml2
					.getSaml2Creation());
			effectiveUser=outSaml2.getEffectiveUser();
		} else {
			throw new LWSSOConfigurationException("Object must be instance of "
					+ OutSaml2.class.getName() + ". Received "
					+ authenticationConfig.getClass().getName() + " instead.");
		}
	}

	public void invoke(MessageContext msgContext) throws Exception {

		if (logger.isDebugEnabled()) {
			logger.debug("invoke(MessageContext) - start");
		}

		// The whole SAML2 step sits inside this check, so SOAP and other contexts leave invoke
		// with nothing changed.
		if (msgContext instanceof RestClientMessageContext){
			RestClientMessageContext restClientMessageContext=(RestClientMessageContext)msgContext;
			
			HttpServletRequest httpServletRequest=msgContext.getRequest();

			boolean enabledSAML2Support=LWSSOConfigurationManager.getInstance().getConfiguration().isEnabledSAML2Support();
			
			// A disabled switch only logs a warning, and the call goes out without a token.
			if (!enabledSAML2Support){
				logger.warn("Can not support SAML2, since SAML2 support is not enabled. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
				return;
			}
			
			// The existing context supplies the data placed in the token, and the effective user
			// is the fallback.
			SecurityContext securityContext = getSecurityContextOrNull(msgContext);
			if (securityContext == null) {
				securityContext = createSecurityContextUsingEffectiveUser(effectiveUser);
			}
			
			if (saml2ContextConfig==null){
				logger.warn("Can not create securityContext - saml2ContextConfig is null. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
				return;
			}
			logger.debug("Create securityContext by factory. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			// The cast on the next line relies on this factory overload returning a
			// SAML2SecurityContext.
			securityContext=internalFactory.createSAML2SecurityContext(saml2ContextConfig, securityContext.getSecurityContextData());
			List<Pair<String, String>> queryParams=((SAML2SecurityContext)securityContext).getQueryParams(restClientMessageContext.getUrl().toString(),httpServletRequest);
			if (queryParams!=null){
				URL url=restClientMessageContext.getUrl();
				// The new parameters are appended to any query already on the URL, so a target
				// such as .../api?x=1 keeps x=1 and gains the SAML2 parameters; the rebuilt string
				// then replaces the context's URL.
				URLBuilder urlb = new URLBuilder(url.toExternalForm());
				urlb.getQueryParams().addAll(queryParams);
				restClientMessageContext.setUrl(new URL(urlb.buildURL()));
				// The no-cache headers are set only when the URL was rewritten, asking caches not
				// to keep a URL that carries the token.
				restClientMessageContext.setHeader("Cache-control", "no-cache, no-store");
				restClientMessageContext.setHeader("Pragma", "no-cache");
			} else{
				// When no parameters are produced, the call still goes out, and only a warning is
				// logged.
				logger.warn("Problem with sending of SAML2. Cannot create QueryParams. RequestInfo is ["+LWSSOInternalUtils.getRequestInfo4Log(httpServletRequest)+"].");
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("invoke(MessageContext) - end");
		}

	}

}
