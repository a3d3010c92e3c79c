package com.hp.sw.bto.ast.generichandlers.invokers;

import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.GenericHandler;
import com.hp.sw.bto.ast.generichandlers.MessageContext;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * One configured handler chain: its handlers in order, and the service pattern and engine type of
 * the messages it is for.
 */
public class HandlerChainInvoker {

	private static final Log logger = LogFactory.getLog(HandlerChainInvoker.class);

	private final List<GenericHandler> handlers;

	private final Pattern servicePattern;

	private final EngineType engineType;

	/**
	 * @param handlers
	 *            the configured handlers, in the order they run
	 * @param servicePattern
	 *            a regular expression the whole service name must match, or null for any service
	 * @param engineType
	 *            the engine the chain is for, or null for any engine
	 */
	public HandlerChainInvoker(List<GenericHandler> handlers, String servicePattern, EngineType engineType) {
		this.handlers = new ArrayList<GenericHandler>(handlers);
		this.servicePattern = servicePattern == null ? null : Pattern.compile(servicePattern);
		this.engineType = engineType;
	}

	/**
	 * @return true when the message is of this chain's engine type and its service name (null read
	 *         as "") matches the service pattern
	 */
	public boolean accepts(MessageContext messageContext) {
		if (engineType != null && engineType != messageContext.getEngineType()) {
			return false;
		}
		String serviceName = messageContext.getServiceName();
		return servicePattern == null || servicePattern.matcher(serviceName == null ? "" : serviceName).matches();
	}

	/**
	 * Runs the handlers in order. The first exception stops the chain and reaches the caller.
	 */
	public void invoke(MessageContext messageContext) throws Exception {
		for (GenericHandler handler : handlers) {
			if (logger.isDebugEnabled()) {
				logger.debug("Invoke handler [" + handler + "] for [" + messageContext + "].");
			}
			handler.invoke(messageContext);
		}
	}

	@Override
	public String toString() {
		return "HandlerChainInvoker[servicePattern=" + servicePattern + ", engineType=" + engineType + ", handlers=" + handlers + "]";
	}
}
