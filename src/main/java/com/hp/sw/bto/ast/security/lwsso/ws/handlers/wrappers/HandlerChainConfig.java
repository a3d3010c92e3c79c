package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.HandlerType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerInboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerOutboundType;
import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.GenericHandler;
import com.hp.sw.bto.ast.generichandlers.invokers.HandlerChainInvoker;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds one handler chain from its configuration elements. Each element gives a handler: the
 * class named by its classname attribute when set, else the class that
 * InvocationManager.handlersMappings maps the element's class to. The handler is created with its
 * no-arg constructor and configured with the element.
 */
public class HandlerChainConfig {

	private static final Log logger = LogFactory.getLog(HandlerChainConfig.class);

	private final List<?> handlerElements;

	private final String servicePattern;

	private final EngineType engineType;

	/**
	 * @param handlerElements
	 *            the handler elements in chain order
	 * @param servicePattern
	 *            the service pattern, or null for any service
	 * @param engineType
	 *            the engine, or null for any engine
	 */
	public HandlerChainConfig(List<?> handlerElements, String servicePattern, EngineType engineType) {
		this.handlerElements = handlerElements == null ? Collections.emptyList() : handlerElements;
		this.servicePattern = servicePattern;
		this.engineType = engineType;
	}

	public HandlerChainConfig(InnerInboundType inbound, String servicePattern, EngineType engineType) {
		this(inbound.getHandler(), servicePattern, engineType);
	}

	/**
	 * A default chain: any service, any engine.
	 */
	public HandlerChainConfig(InnerInboundType inbound) {
		this(inbound, null, null);
	}

	public HandlerChainConfig(InnerOutboundType outbound, String servicePattern, EngineType engineType) {
		this(outbound.getHandler() == null ? null : Collections.singletonList(outbound.getHandler()), servicePattern, engineType);
	}

	/**
	 * A default chain: any service, any engine.
	 */
	public HandlerChainConfig(InnerOutboundType outbound) {
		this(outbound, null, null);
	}

	/**
	 * @throws LWSSOConfigurationException
	 *             when a handler can not be found, created or configured
	 */
	public HandlerChainInvoker createHandlerChainInvoker() {
		List<GenericHandler> handlers = new ArrayList<GenericHandler>();
		for (Object element : handlerElements) {
			handlers.add(createHandler(element));
		}
		HandlerChainInvoker invoker = new HandlerChainInvoker(handlers, servicePattern, engineType);
		if (logger.isDebugEnabled()) {
			logger.debug("Created [" + invoker + "].");
		}
		return invoker;
	}

	private GenericHandler createHandler(Object element) {
		String classname = element instanceof HandlerType ? ((HandlerType) element).getClassname() : null;
		try {
			Class<? extends GenericHandler> handlerClass;
			if (classname != null && classname.trim().length() > 0) {
				handlerClass = Class.forName(classname.trim()).asSubclass(GenericHandler.class);
			} else {
				handlerClass = InvocationManager.handlersMappings.get(element.getClass());
			}
			if (handlerClass == null) {
				throw new LWSSOConfigurationException("No handler is mapped to the configuration element [" + element.getClass().getName() + "].");
			}
			GenericHandler handler = handlerClass.newInstance();
			handler.configure(element);
			return handler;
		} catch (ClassNotFoundException e) {
			throw new LWSSOConfigurationException("Handler class [" + classname + "] was not found.", e);
		} catch (ClassCastException e) {
			throw new LWSSOConfigurationException("Handler class [" + classname + "] is not a " + GenericHandler.class.getName() + ".", e);
		} catch (InstantiationException e) {
			throw new LWSSOConfigurationException("Can not create the handler of [" + element.getClass().getName() + "].", e);
		} catch (IllegalAccessException e) {
			throw new LWSSOConfigurationException("Can not create the handler of [" + element.getClass().getName() + "].", e);
		}
	}
}
