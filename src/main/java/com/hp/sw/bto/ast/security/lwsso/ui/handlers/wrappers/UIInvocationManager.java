package com.hp.sw.bto.ast.security.lwsso.ui.handlers.wrappers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.invokers.GenericHandlersInvoker;
import com.hp.sw.bto.ast.security.context.BaseSecurityContext;
import com.hp.sw.bto.ast.security.context.IDMSecurityContext;
import com.hp.sw.bto.ast.security.context.LWSSOInternalUtils;
import com.hp.sw.bto.ast.security.context.LWSSOSecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextUtils;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.utils.LWSSOMuitiDomainSupport;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.InboundValidationHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.HandlerChainConfig;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.InvocationManager;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Singleton manager for page requests. Its one inbound chain is the webui validation chain, built
 * in init.
 */
public class UIInvocationManager extends InvocationManager {

	private static final Log logger = LogFactory.getLog(UIInvocationManager.class);

	private static final UIInvocationManager instance = new UIInvocationManager();

	/**
	 * Ends the run of a request that no handler validated: it fails with the validation problems the
	 * handlers recorded. It is not part of the chain, because a logout request and one that the
	 * multi-domain support answered are validated without a security context.
	 */
	private final InboundValidationHandler validationHandler = new InboundValidationHandler();

	private UIInvocationManager() {
		super();
	}

	public static UIInvocationManager getInstance() {
		return instance;
	}

	/**
	 * Installs a fresh invoker with the validation chain of webui. With no webui or no validation
	 * element the invoker has no chain.
	 */
	public void init(LwssoConfigType.WebuiType webui) {
		GenericHandlersInvoker invoker = new GenericHandlersInvoker();
		if (webui != null && webui.getValidation() != null) {
			invoker.addHandlerChainInvokerToInbound(new HandlerChainConfig(webui.getValidation().getHandler(), null, null)
					.createHandlerChainInvoker());
		}
		this.genericHandlersInvoker = invoker;
		if (logger.isDebugEnabled()) {
			logger.debug("init(WebuiType) - end; genericHandlersInvoker is [" + this.genericHandlersInvoker + "].");
		}
	}

	/**
	 * While LWSSO is enabled: a nonsecure URL passes without running the chain, and a logout URL is
	 * marked as a logout request before it runs. After the chain, a request that is neither
	 * validated nor answered by the multi-domain support fails with a ValidationException. With
	 * auto cookie creation on, a request that a handler other than the LWSSO one validated gets the
	 * LWSSO cookie of its user.
	 */
	@Override
	public void runGenericHandlers(MessageContext messageContext, String id) throws Exception {
		LWSSOConfigurationImpl configuration = LWSSOConfigurationManager.getInstance().getConfiguration();
		if (!configuration.isEnabled()) {
			super.runGenericHandlers(messageContext, id);
			return;
		}
		HttpServletRequest request = messageContext.getRequest();
		if (LWSSOInternalUtils.containUrl(configuration.getNonsecureURLPatterns(), request)) {
			SecurityContextUtils.setRequestNonSecured(request, true);
			return;
		}
		if (LWSSOInternalUtils.containUrl(configuration.getLogoutURLPatterns(), request)) {
			SecurityContextUtils.setLogoutRequest(request, true);
		}
		super.runGenericHandlers(messageContext, id);
		if (SecurityContextUtils.isRequestMDSupport(request)) {
			return;
		}
		if (!SecurityContextUtils.isRequestValidated(request)) {
			validationHandler.invoke(messageContext);
		}
		SecurityContext securityContext = SecurityContextUtils.getSecurityContext(request);
		if (configuration.isEnabledAutoCookieCreation() && securityContext != null && !(securityContext instanceof LWSSOSecurityContext)
				&& LWSSOMuitiDomainSupport.enableSSOInternal(request, messageContext.getResponse(), securityContext, null)
				&& securityContext instanceof IDMSecurityContext) {
			// The LWSSO context now on the request keeps the IDM context it was created from.
			((BaseSecurityContext) SecurityContextUtils.getSecurityContext(request)).setIdmSecurityContext(securityContext);
		}
	}
}
