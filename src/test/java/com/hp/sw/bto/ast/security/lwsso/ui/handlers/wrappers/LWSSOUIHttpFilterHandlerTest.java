/*
 * Sends page requests to one ExampleServer, which is started before the tests and stopped after
 * them. Each call passes only the headers it is given, so a test that needs a cookie first gets
 * one with Basic credentials and then sends it back itself. The tests cover getting a cookie,
 * refusal without credentials or with a changed cookie, the public path, the logout path expiring
 * the cookie, and the IDM headers.
 */
package com.hp.sw.bto.ast.security.lwsso.ui.handlers.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.ExampleServer;

import java.util.Base64;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Page requests through LWSSOUIHttpFilterHandler with the example configuration (auto cookie
 * creation on; LWSSO, IDM and Basic authentication handlers).
 */
public class LWSSOUIHttpFilterHandlerTest {

	/**
	 * This is shared by every test; no cookies are carried between requests unless a test sends
	 * them.
	 */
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
		// Builds the Basic Authorization value: Base64 of "user:password" in the platform's
		// default charset.
		return "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes());
	}

	/** Basic authentication creates the cookie, and the cookie it gave passes alone. */
	@Test
	public void basicAuthenticationGetsTheCookieThatPassesAlone() throws Exception {
		ExampleServer.Reply reply = server.get("/app/index", "Authorization", basic("alice", "secret"));
		assertEquals(200, reply.status);
		// The value includes the "name=" prefix, so it can be sent as the Cookie header unchanged.
		String cookie = reply.cookie("LWSSO_COOKIE_KEY");
		assertNotNull(reply.setCookies.toString(), cookie);

		reply = server.get("/app/index", "Cookie", cookie);
		assertEquals(200, reply.status);
		// The body holds the user name and whether the request's context came from IDM; false here
		// shows the LWSSO cookie authenticated the request.
		assertEquals("alice idm=false", reply.body);
	}

	@Test
	public void requestWithoutCredentialsIsRefused() throws Exception {
		ExampleServer.Reply reply = server.get("/app/index");
		assertEquals(401, reply.status);
		assertTrue(reply.body, reply.body.contains("Validation of the message failed"));
	}

	@Test
	public void tamperedCookieIsRefused() throws Exception {
		String cookie = server.get("/app/index", "Authorization", basic("alice", "secret")).cookie("LWSSO_COOKIE_KEY");
		// Changes the character three places from the end, turning 'A' into 'B' and anything else
		// into 'A', so the cookie always differs.
		int last = cookie.length() - 3;
		String tampered = cookie.substring(0, last) + (cookie.charAt(last) == 'A' ? 'B' : 'A') + cookie.substring(last + 1);
		assertEquals(401, server.get("/app/index", "Cookie", tampered).status);
	}

	@Test
	public void nonsecureURLPassesWithoutToken() throws Exception {
		ExampleServer.Reply reply = server.get("/app/public/page");
		assertEquals(200, reply.status);
		assertEquals("anonymous", reply.body);
	}

	@Test
	public void logoutURLRemovesTheCookie() throws Exception {
		String cookie = server.get("/app/index", "Authorization", basic("alice", "secret")).cookie("LWSSO_COOKIE_KEY");
		ExampleServer.Reply reply = server.get("/app/logout", "Cookie", cookie);
		assertEquals(200, reply.status);
		String removed = null;
		for (String setCookie : reply.setCookies) {
			// Matches Set-Cookie headers that start with "LWSSO_COOKIE_KEY="; if several match,
			// the last one is kept.
			if (setCookie.startsWith(cookie.substring(0, cookie.indexOf('=') + 1))) {
				removed = setCookie;
			}
		}
		assertNotNull(reply.setCookies.toString(), removed);
		// Either expiry form counts as removal.
		assertTrue(removed, removed.contains("Expires=Thu, 01-Jan-1970") || removed.contains("Max-Age=0"));
	}

	/** The IDM headers pass with an IDMSecurityContext of that user. */
	@Test
	public void identityManagementHeadersPass() throws Exception {
		// Arguments after the path are header name and value pairs.
		ExampleServer.Reply reply = server.get("/app/index", "X-Example-User", "bob", "X-Example-Roles", "admin,user",
				"X-Example-Groups", "staff");
		assertEquals(200, reply.status);
		assertEquals("bob idm=true", reply.body);
	}
}
