/*
 * Builds and holds the single InvocationManager used by all web-service wrappers in this package.
 * init must run before handlers take effect: it installs a new GenericHandlersInvoker and reads
 * the web-service section of the LWSSO configuration. From that section, it turns each inbound and
 * outbound service entry, and each default entry, into a HandlerChainInvoker registered on the new
 * invoker. Before init the invoker is null, so runGenericHandlers only warns.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerInboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerOutboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutboundType;
import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.invokers.GenericHandlersInvoker;
import com.hp.sw.bto.ast.generichandlers.invokers.HandlerChainInvoker;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WSInvocationManager extends InvocationManager {

    private static final Log logger = LogFactory.getLog(WSInvocationManager.class);

    /**
     * Created eagerly when the class loads. The private constructor makes this the only instance,
     * which each wrapper class stores in its own static field.
     */
    private static final WSInvocationManager instance = new WSInvocationManager();

    private WSInvocationManager() {
        super();
        if (logger.isDebugEnabled()) {
            logger.debug("WSInvocationManager - default constructor; this is [" + this + "].");
        }

    }

    /**
     * @return Returns the singleton instance.
     */
    public static WSInvocationManager getInstance() {
        return instance;
    }

    /**
     * Each call replaces the invoker with a new, empty one, so chains registered by an earlier
     * call are dropped. With a null webServiceType the invoker stays empty and runs with no
     * chains. instance and this are the same object, since the class creates no other.
     */
    public void init(LwssoConfigType.WebServiceType webServiceType) {
        this.genericHandlersInvoker = new GenericHandlersInvoker();

        if (webServiceType != null) {
            instance.initialize(webServiceType);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("init(WebServiceType webServiceType) - end; InvocationManager is [" + this + "] genericHandlersInvoker is ["
                    + this.genericHandlersInvoker + "].");
        }
    }

    private void initialize(LwssoConfigType.WebServiceType webServiceType) {
        if (logger.isDebugEnabled()) {
            logger.debug("initialize(WebServiceType) - start");
        }

        // inbound
        InboundType inbound = webServiceType.getInbound();
        if (inbound != null) {
            // Service-specific chains are registered before the default chain, each in list order.
            // For example, services A and B plus a default are registered inbound as A, B, then
            // default.
            List<InboundType.ServiceType> inboundServices = inbound.getService();
            if (inboundServices != null) {
                for (InboundType.ServiceType inboundType : inboundServices) {
                    // The service type string is matched to an EngineType ignoring case, and the
                    // element, its service pattern and that engine type go into the config that
                    // builds the chain.
                    HandlerChainConfig handlerChainConfig = new HandlerChainConfig(inboundType, inboundType.getServicePattern(),
                            EngineType.valueOfIgnoreCase(inboundType.getServiceType()));
                    HandlerChainInvoker invoker = handlerChainConfig.createHandlerChainInvoker();
                    genericHandlersInvoker.addHandlerChainInvokerToInbound(invoker);
                }
            }
            InnerInboundType inboundDefault = inbound.getDefault();
            if (inboundDefault != null) {
                // For the default entry only the element itself is passed, without a pattern or
                // engine type.
                HandlerChainConfig handlerChainConfig = new HandlerChainConfig(inboundDefault);
                HandlerChainInvoker invoker = handlerChainConfig.createHandlerChainInvoker();
                genericHandlersInvoker.addHandlerChainInvokerToInbound(invoker);
            }
        }
        // outbound
        OutboundType outbound = webServiceType.getOutbound();
        // Outbound entries follow the same order as inbound, specific services first and then the
        // default, but are added to the outbound list.
        if (outbound != null) {
            List<OutboundType.ServiceType> outboundServices = outbound.getService();
            if (outboundServices != null) {
                for (OutboundType.ServiceType outboundType : outboundServices) {
                    HandlerChainConfig handlerChainConfig = new HandlerChainConfig(outboundType, outboundType.getServicePattern(),
                            EngineType.valueOfIgnoreCase(outboundType.getServiceType()));
                    HandlerChainInvoker invoker = handlerChainConfig.createHandlerChainInvoker();
                    genericHandlersInvoker.addHandlerChainInvokerToOutbound(invoker);
                }
            }
            InnerOutboundType outboundDefault = outbound.getDefault();
            if (outboundDefault != null) {
                HandlerChainConfig handlerChainConfig = new HandlerChainConfig(outboundDefault);
                HandlerChainInvoker invoker = handlerChainConfig.createHandlerChainInvoker();
                genericHandlersInvoker.addHandlerChainInvokerToOutbound(invoker);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug("initialize(WebServiceType) - end");
        }
    }
}
