/*
 * Sends GET requests for /ws/resource to one ExampleServer shared by the class, each with a
 * different kind of credential. It checks the reply that the servlet behind the filter writes: the
 * user name and whether the context is an IDM one. With no credential at all, the filter must
 * answer 401 with its validation message.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Base64;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Web-service resources through LWSSOWSHttpFilterHandler with the inbound default chain of
 * the example configuration (in-lwsso, in-basic-authentication, in-identity-management, in-custom,
 * in-validate). in-custom names the example application's own handler and CustomSecurityContext.
 */
public class LWSSOWSHttpFilterHandlerTest {

	private static ExampleServer server;

	@BeforeClass
	public static void start() throws Exception {
		server = new ExampleServer();
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static String basic(String user, String password) {
		// Builds the Authorization value. For carol and secret it is Basic followed by the Base64
		// of carol:secret, with the bytes taken in the platform's default charset.
		return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes());
	}

	@Test
	public void callWithoutCredentialsIsRefusedWithTheValidationMessage() throws Exception {
		ExampleServer.Reply reply = server.get("/ws/resource");
		assertEquals(401, reply.status);
		assertTrue(reply.body, reply.body.contains("Validation of the message failed."));
	}

	@Test
	public void callWithTheLWSSOCookiePasses() throws Exception {
		// Gets a real LWSSO cookie first: a Basic-authenticated request to /app/index goes through
		// the UI filter, and cookie picks the first Set-Cookie pair whose name contains
		// LWSSO_COOKIE_KEY.
		String cookie = server.get("/app/index", "Authorization", basic("carol", "secret")).cookie("LWSSO_COOKIE_KEY");
		ExampleServer.Reply reply = server.get("/ws/resource", "Cookie", cookie);
		assertEquals(200, reply.status);
		assertEquals("carol idm=false", reply.body);
	}

	@Test
	public void callWithBasicAuthenticationPasses() throws Exception {
		ExampleServer.Reply reply = server.get("/ws/resource", "Authorization", basic("dave", "secret"));
		assertEquals(200, reply.status);
		assertEquals("dave idm=false", reply.body);
	}

	@Test
	public void callWithIdentityManagementHeadersPasses() throws Exception {
		// The context built for this request is an IDM context, which the servlet reports as
		// idm=true.
		ExampleServer.Reply reply = server.get("/ws/resource", "X-Example-User", "erin");
		assertEquals(200, reply.status);
		assertEquals("erin idm=true", reply.body);
	}

	@Test
	public void callWithTheCustomContextsApiKeyPasses() throws Exception {
		ExampleServer.Reply reply = server.get("/ws/resource", "X-Example-Api-Key", "example-api-key");
		assertEquals(200, reply.status);
		assertEquals("api-client idm=false", reply.body);
		assertEquals(401, server.get("/ws/resource", "X-Example-Api-Key", "wrong").status);
	}
}
