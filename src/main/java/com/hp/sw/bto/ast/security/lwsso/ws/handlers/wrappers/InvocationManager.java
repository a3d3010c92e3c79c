/*
 * Decides per message whether the web-service security handlers run, based on the global LWSSO
 * configuration, and forwards the message to one shared GenericHandlersInvoker. The invoker field
 * starts null and is set by a subclass (WSInvocationManager.init in this package). Until then,
 * runGenericHandlers only logs a warning and the message goes on with no handler run. A static
 * table pairs configuration implementation classes with the handler class for each: inbound
 * element types go to receiver handlers and outbound types go to sender handlers.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InBasicAuthenticationImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InIdentityManagementImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InLwssoImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSaml2Impl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSamlImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiIdentityManagementImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiLwssoImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutBasicAuthenticationImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutIdentityManagementImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSaml2Impl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutSamlImpl;
import com.hp.sw.bto.ast.generichandlers.GenericHandler;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.invokers.GenericHandlersInvoker;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.BasicAuthenticationReceiverHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.BasicAuthenticationSenderHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.CustomReceiverHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.IDMReceiverHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.IDMSenderHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.IDMUIReceiverHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.InboundValidationHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.LWSSOReceiverHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.LWSSOSenderHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.LWSSOUIReceiverHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.Saml2ReceiverHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.Saml2SenderHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.SamlReceiverHandler;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.SamlSenderHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InvocationManager {

    private static final Log logger = LogFactory.getLog(InvocationManager.class);

    /**
     * Keyed by the class of a configuration element, valued by the GenericHandler subclass for it.
     * The map is a public, static plain HashMap filled once in the static block below, so any
     * later put changes it for every user in the class loader. A key put twice keeps only its last
     * handler.
     */
    public static final Map<Class<?>, Class<? extends GenericHandler>> handlersMappings = new HashMap<Class<?>, Class<? extends GenericHandler>>();

    static {
        // InValidateImpl and InCustomImpl are inbound too, and get the validation and custom
        // receiver handlers.
        handlersMappings
                .put(InBasicAuthenticationImpl.class, BasicAuthenticationReceiverHandler.class);
        handlersMappings.put(OutBasicAuthenticationImpl.class,
                BasicAuthenticationSenderHandler.class);
        handlersMappings.put(InSamlImpl.class, SamlReceiverHandler.class);
        handlersMappings.put(OutSamlImpl.class, SamlSenderHandler.class);
        handlersMappings.put(InIdentityManagementImpl.class, IDMReceiverHandler.class);
        handlersMappings.put(InUiIdentityManagementImpl.class, IDMUIReceiverHandler.class);
        handlersMappings.put(OutIdentityManagementImpl.class, IDMSenderHandler.class);
        handlersMappings.put(InLwssoImpl.class, LWSSOReceiverHandler.class);
        handlersMappings.put(InUiLwssoImpl.class, LWSSOUIReceiverHandler.class);
        handlersMappings.put(OutLwssoImpl.class, LWSSOSenderHandler.class);
        handlersMappings.put(InSaml2Impl.class, Saml2ReceiverHandler.class);
        handlersMappings.put(OutSaml2Impl.class, Saml2SenderHandler.class);
        handlersMappings.put(InValidateImpl.class, InboundValidationHandler.class);
        handlersMappings.put(InCustomImpl.class, CustomReceiverHandler.class);

    }

    /**
     * Shared by every call to runGenericHandlers. It stays null until a subclass assigns it, and
     * while it is null runGenericHandlers skips the handlers rather than failing.
     */
    protected GenericHandlersInvoker genericHandlersInvoker = null;

    /**
     * Protected, so only subclasses (such as the WSInvocationManager singleton) or classes in this
     * package create instances.
     */
    protected InvocationManager() {
    }

    /**
     * Runs the handler chains for one message only when LWSSO is enabled. The id is passed
     * unchanged to the invoker, and exceptions thrown by the invoker are not caught here but
     * propagate to the caller.
     */
    public void runGenericHandlers(MessageContext messagecontext, String id) throws Exception {
        // Read once, so the start and end messages are either both logged or both skipped within
        // one call.
        boolean isDebugEnabled = logger.isDebugEnabled();

        if (isDebugEnabled) {
            logger.debug("runGenericHandlers(MessageContext, String) - start");
        }

        // The enabled flag is read from the configuration on every call rather than cached here.
        if (LWSSOConfigurationManager.getInstance().getConfiguration().isEnabled()) {
            if (isDebugEnabled) {
                logger.debug("LWSSO is enabled, so run genericHandlersInvoker [" + genericHandlersInvoker + "]. InvocationManager is ["
                        + this + "].");
            }

            if (genericHandlersInvoker != null) {
                genericHandlersInvoker.runGenericHandlers(messagecontext, id, true);
            } else {
                // A null invoker is only logged as a warning and the method returns normally, so
                // the message is not blocked.
                logger.warn("Can not runGenericHandlers, genericHandlersInvoker is null. Probably was not initiated");
            }
        } else {
            if (isDebugEnabled) {
                logger.debug("Can not runGenericHandlers, since LWSSO is disabled");
            }
        }

        if (isDebugEnabled) {
            logger.debug("runGenericHandlers(MessageContext, String) - end");
        }
    }
}
