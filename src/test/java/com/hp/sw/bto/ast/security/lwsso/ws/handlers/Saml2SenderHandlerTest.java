/*
 * Checks one REST call end to end. A RestClientMessageContext carrying a security context for
 * grace runs through the outbound handlers of WSInvocationManager, which must append SAMLResponse,
 * SigAlg and Signature parameters to the URL and add no-cache headers. An ExampleServer then
 * serves the signed path as grace.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.sw.bto.ast.generichandlers.RestClientMessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.ExampleServer;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.WSInvocationManager;

import java.net.URL;

import org.junit.Test;

/**
 * SAML2 on a REST call: out-saml2 of the example's outbound chain for .../ws/saml2/...
 * signs the call's URL, and in-saml2 of the web-service filter accepts it.
 */
public class Saml2SenderHandlerTest {

	@Test
	public void signedQueryOfTheClientIsAcceptedByTheWebServiceFilter() throws Exception {
		RestClientMessageContext context = new RestClientMessageContext(new URL("http://app.example.test/ws/saml2/resource?id=7"));
		context.setAdditionalProperty("sharedSecurity.SecurityContext",
				SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("grace", null));
		WSInvocationManager.getInstance().runGenericHandlers(context, null);

		String query = context.getUrl().getQuery();
		assertTrue(query, query.startsWith("id=7&SAMLResponse=") && query.contains("&SigAlg=") && query.contains("&Signature="));
		assertEquals("no-cache, no-store", context.getHeaders().get("Cache-control"));
		assertEquals("no-cache", context.getHeaders().get("Pragma"));

		ExampleServer server = new ExampleServer();
		try {
			// getFile returns the path together with the query, so the server sees exactly the
			// parameters that the handlers appended.
			ExampleServer.Reply reply = server.get(context.getUrl().getFile());
			assertEquals(reply.body, 200, reply.status);
			assertEquals("grace idm=false", reply.body);
			// The same path without the appended parameters must be refused with 401, so the
			// signed parameters, not the path, are what let the call through.
			assertEquals(401, server.get("/ws/saml2/resource?id=7").status);
		} finally {
			server.stop();
		}
	}
}
