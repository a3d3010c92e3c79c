/*
 * Configures LWSSOReceiverHandler from the first handler of the default inbound web-service chain
 * in the manager's tree. A Basic authentication context is stored on a request that has no LWSSO
 * cookie, and the handler is then invoked. After the call the request must carry no security
 * context at all, so a context of another kind is not taken as the LWSSO one.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import static org.junit.Assert.assertNull;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig;
import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.context.SecurityContextUtils;
import com.hp.sw.bto.ast.security.context.ServletFakes;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager;

import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/**
 * The in-lwsso receiver of the example's default web-service chain.
 */
public class LWSSOReceiverHandlerTest {

	/** A context of another kind left on the request is not accepted as the LWSSO one. */
	@Test
	public void contextOfAnotherKindIsNotTakenForTheToken() throws Exception {
		LwssoConfig tree = (LwssoConfig) LWSSOConfigurationManager.getInstance().getConfiguration().getConfigurationObject();
		LWSSOReceiverHandler handler = new LWSSOReceiverHandler();
		// This is the handler element of the example's default web-service chain.
		handler.configure(tree.getWebService().getInbound().getDefault().getHandler().get(0));
		// "alice:secret", and no LWSSO cookie
		HttpServletRequest request = ServletFakes.request("http://app.example.test/ws/resource",
				Collections.singletonMap("Authorization", "Basic YWxpY2U6c2VjcmV0"));
		// The stored context is of another kind; the handler must not treat it as the LWSSO
		// context.
		SecurityContextUtils.setSecurityContext(request,
				SecurityContextInternalFactoryImpl.getInstance().createBASecurityContext(request, false));

		handler.invoke(new MessageContext(request, new ServletFakes.Response().proxy, false, "resource", EngineType.HTTP));

		// Null means the handler removed that context instead of accepting it.
		assertNull(SecurityContextUtils.getSecurityContext(request));
	}
}
