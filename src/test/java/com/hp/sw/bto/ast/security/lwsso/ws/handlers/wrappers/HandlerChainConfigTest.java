/*
 * Checks that an in-custom entry with a classname makes the invoker from HandlerChainConfig run
 * that class. ApplicationHandler keeps what configure received, and invoke copies it into the
 * message context. assertSame then proves that the handler was configured with the very
 * InCustomImpl entry.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import static org.junit.Assert.assertSame;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomImpl;
import com.hp.sw.bto.ast.generichandlers.AbstractGenericHandler;
import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.MessageContext;

import java.util.Collections;

import org.junit.Test;

public class HandlerChainConfigTest {

	/** An application's handler, named by the classname attribute of its element. */
	public static class ApplicationHandler extends AbstractGenericHandler {
		private Object config;

		public void configure(Object config) {
			this.config = config;
		}

		public void invoke(MessageContext messageContext) {
			// Publishing config as a property lets the test see from outside what configure was
			// given.
			messageContext.setAdditionalProperty("configuredWith", config);
		}
	}

	@Test
	public void classnameReplacesTheMappedHandler() throws Exception {
		InCustomImpl inCustom = new InCustomImpl();
		inCustom.setClassname(ApplicationHandler.class.getName());
		MessageContext messageContext = new MessageContext(null, null, false, "service", EngineType.HTTP);

		new HandlerChainConfig(Collections.singletonList(inCustom), null, null).createHandlerChainInvoker().invoke(messageContext);

		assertSame(inCustom, messageContext.getAdditionalProperty("configuredWith"));
	}
}
