package com.hp.sw.bto.ast.generichandlers.invokers;

import com.hp.sw.bto.ast.generichandlers.MessageContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds the inbound and the outbound handler chains and runs the chain a message is for. Chains
 * are tried in the order they were added, so service chains are added first and the default chain
 * last.
 */
public class GenericHandlersInvoker {

	private static final Log logger = LogFactory.getLog(GenericHandlersInvoker.class);

	private final List<HandlerChainInvoker> inbound = new CopyOnWriteArrayList<HandlerChainInvoker>();

	private final List<HandlerChainInvoker> outbound = new CopyOnWriteArrayList<HandlerChainInvoker>();

	public void addHandlerChainInvokerToInbound(HandlerChainInvoker handlerChainInvoker) {
		inbound.add(handlerChainInvoker);
	}

	public void addHandlerChainInvokerToOutbound(HandlerChainInvoker handlerChainInvoker) {
		outbound.add(handlerChainInvoker);
	}

	/**
	 * Runs the chains of the message's direction that accept it. With no accepting chain nothing
	 * runs. Handler exceptions reach the caller.
	 * 
	 * @param id
	 *            the id of the request/response pair, or null; used in the log only
	 * @param firstMatchOnly
	 *            true to run only the first accepting chain (a service chain before the default
	 *            chain), false to run every accepting chain in order
	 */
	public void runGenericHandlers(MessageContext messageContext, String id, boolean firstMatchOnly) throws Exception {
		List<HandlerChainInvoker> chains = messageContext.isOutbound() ? outbound : inbound;
		for (HandlerChainInvoker chain : chains) {
			if (chain.accepts(messageContext)) {
				if (logger.isDebugEnabled()) {
					logger.debug("Run chain [" + chain + "] for [" + messageContext + "], id [" + id + "].");
				}
				chain.invoke(messageContext);
				if (firstMatchOnly) {
					return;
				}
			}
		}
	}

	@Override
	public String toString() {
		return "GenericHandlersInvoker[inbound=" + inbound + ", outbound=" + outbound + "]";
	}
}
