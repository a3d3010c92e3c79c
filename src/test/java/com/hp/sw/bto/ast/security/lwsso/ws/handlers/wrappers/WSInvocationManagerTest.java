package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.sw.bto.ast.generichandlers.RestClientMessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.SecurityHandlersException;

import java.net.URL;

import org.junit.Test;

/**
 * Outbound REST calls through the chains that the example configuration sets up on its own: the
 * REST service chain (out-identity-management for .../ws/...) before the default chain (out-lwsso).
 */
public class WSInvocationManagerTest {

	private static RestClientMessageContext call(String url) throws Exception {
		RestClientMessageContext context = new RestClientMessageContext(new URL(url));
		context.setAdditionalProperty("sharedSecurity.SecurityContext",
				SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("frank", null));
		return context;
	}

	@Test
	public void defaultChainAddsTheLWSSOCookie() throws Exception {
		RestClientMessageContext context = call("http://app.example.test/other/resource");
		WSInvocationManager.getInstance().runGenericHandlers(context, null);
		String cookie = context.getHeaders().get("Cookie");
		assertTrue(String.valueOf(cookie), cookie != null && cookie.startsWith("LWSSO_COOKIE_KEY="));
	}

	/** The service chain runs instead of the default: its IDM sender wants an IDM context. */
	@Test
	public void serviceChainRunsBeforeTheDefault() throws Exception {
		try {
			WSInvocationManager.getInstance().runGenericHandlers(call("http://app.example.test/ws/resource"), null);
			fail("the out-identity-management chain should refuse a context without IDM part");
		} catch (SecurityHandlersException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("TokenBasedSecurityContext"));
		}
	}
}
