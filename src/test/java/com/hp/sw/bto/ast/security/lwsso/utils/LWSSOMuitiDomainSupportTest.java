package com.hp.sw.bto.ast.security.lwsso.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.lwsso.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.LocalConnector;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Multi-domain SSO and logout between the two example applications, through their UI filters: A
 * (example/, domain example.test) and B (example-b/, domain other.test) in one Jetty. Each web
 * application loads the library classes itself, so each has its own configuration. The test acts
 * as the browser: it follows the redirects by hand and keeps the LWSSO cookies by domain.
 */
public class LWSSOMuitiDomainSupportTest {

	private static final String A = "http://a.example.test:8080";
	private static final String B = "http://b.other.test:8080/b";
	private static final String COOKIE = "LWSSO_COOKIE_KEY";

	private static Server server;
	private static LocalConnector connector;
	private static WebAppContext applicationA;

	/** The browser's LWSSO cookies: cookie domain (or host of a host-only cookie) to value. */
	private final Map<String, String> cookies = new HashMap<String, String>();

	@BeforeClass
	public static void startApplications() throws Exception {
		String library = location(LWSSOMuitiDomainSupport.class);
		applicationA = new WebAppContext("example", "/");
		// A's pages and configuration, behind the UI filter alone (the web-service servlets of
		// example/WEB-INF/web.xml play no part here): the descriptor of B maps just that filter.
		applicationA.setDescriptor("example-b/WEB-INF/web.xml");
		// the example's own classes (its in-custom handler) with A's copy of the library
		applicationA.setExtraClasspath(library + ";" + location(Class.forName("example.custom.ExampleCustomReceiverHandler")));
		WebAppContext applicationB = new WebAppContext("example-b", "/b");
		applicationB.setExtraClasspath(library);
		server = new Server();
		connector = new LocalConnector(server);
		server.addConnector(connector);
		ContextHandlerCollection contexts = new ContextHandlerCollection();
		contexts.setHandlers(new Handler[] { applicationB, applicationA });
		server.setHandler(contexts);
		server.start();
	}

	@AfterClass
	public static void stopApplications() throws Exception {
		server.stop();
	}

	private static String location(Class<?> loaded) throws Exception {
		return new File(loaded.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
	}

	@Before
	public void loginOnA() throws Exception {
		Response page = get(A + "/app/index.html", null, "X-Example-User: alice");
		assertEquals(200, page.status);
		assertNotNull(cookies.get(".example.test"));
	}

	/** B gets the token of A by LWMDSSO_REQ / LWMDSSO_RES, sets and checks its cookie. */
	@Test
	public void pageOfBWithRefererOfAIsServedAsTheUserOfA() throws Exception {
		ssoToB();
		assertEquals("alice", userOf(cookies.get(".other.test")));
	}

	/** A trusted host named by a URL without a path gets the token. */
	@Test
	public void trustedHostWithoutPathGetsTheToken() throws Exception {
		String response = redirect(get(A + "/app/index.html?LWMDSSO_REQ=http://b.other.test:8080", null));
		assertTrue(response, response.startsWith("http://b.other.test:8080?LWMDSSO_RES="));
		assertEquals("alice", userOf(response.substring(response.indexOf('=') + 1)));
	}

	/**
	 * No token for a host A does not trust, nor for one whose name only ends with a trusted
	 * domain; in DEMO mode every host is trusted.
	 */
	@Test
	public void untrustedHostGetsNoCookie() throws Exception {
		String request = A + "/app/index.html?LWMDSSO_REQ=http://c.untrusted.test/app/index.html";
		assertEquals("http://c.untrusted.test/app/index.html?LWMDSSO_RES=sdt=NO_COOKIE", redirect(get(request, null)));
		assertEquals("http://cother.test/app/index.html?LWMDSSO_RES=sdt=NO_COOKIE",
				redirect(get(A + "/app/index.html?LWMDSSO_REQ=http://cother.test/app/index.html", null)));
		assertEquals(401, get(B + "/app/index.html?LWMDSSO_RES=sdt=NO_COOKIE", null).status);
		assertFalse(cookies.containsKey(".other.test"));

		setMode(applicationA, "DEMO");
		try {
			String response = redirect(get(request, null));
			assertTrue(response.startsWith("http://c.untrusted.test/app/index.html?LWMDSSO_RES="));
			assertEquals("alice", userOf(response.substring(response.indexOf('=') + 1)));
		} finally {
			setMode(applicationA, "PRODUCTION");
		}
	}

	/** A multi-domain request URL longer than URL_MAX_LENGHT is not redirected. */
	@Test
	public void tooLongURLIsNotRedirected() throws Exception {
		StringBuilder padding = new StringBuilder();
		while (padding.length() < Constants.URL_MAX_LENGHT) {
			padding.append("0123456789");
		}
		Response page = get(B + "/app/index.html?padding=" + padding, A + "/app/index.html");
		assertEquals(401, page.status);
	}

	/** Logout on B logs out of A (LWMDSSO_LG_STRT) and comes back (LWMDSSO_LGT_FNS). */
	@Test
	public void logoutOnBLogsOutOfBothApplications() throws Exception {
		ssoToB();
		String start = redirect(get(B + "/app/logout.html", null));
		assertEquals(A + "/app/index.html?LWMDSSO_LG_STRT=" + B + "/app/logout.html", start);
		String finished = redirect(get(start, null));
		assertEquals(B + "/app/logout.html?LWMDSSO_LGT_FNS=null", finished);
		assertEquals(200, get(finished, null).status);
		assertLoggedOutOfBoth();
	}

	/** A refused cookie registers no logout application and is not issued again. */
	@Test
	public void logoutRegistrationWithARefusedCookieIssuesNoCookie() throws Exception {
		String token = cookies.get(".example.test");
		String changed = token.substring(0, 10) + (token.charAt(10) == 'A' ? 'B' : 'A') + token.substring(11);
		cookies.put(".example.test", changed);
		assertEquals(B + "/app/index.html", redirect(get(A + "/app/index.html?LWMDSSO_LGT_RGR=" + B + "/app/index.html", null)));
		assertEquals(changed, cookies.get(".example.test"));
	}

	/** A logout application registered with a query is stored without it, and logout reaches it. */
	@Test
	public void logoutApplicationRegisteredWithAQueryIsLoggedOut() throws Exception {
		redirect(get(A + "/app/index.html?LWMDSSO_LGT_RGR=" + B + "/app/index.html?page=2", null));
		assertEquals(B + "/app/index.html?LWMDSSO_LGT_EXE=" + A + "/app/logout.html", redirect(get(A + "/app/logout.html", null)));
	}

	/** A start of logout that names no initiator is not a logout. */
	@Test
	public void logoutStartWithoutInitiatorIsIgnored() throws Exception {
		assertEquals(200, get(A + "/app/index.html?LWMDSSO_LG_STRT", null).status);
		assertNotNull(cookies.get(".example.test"));
	}

	/** Logout on A, the issuer: A has B log out (LWMDSSO_LGT_EXE / LWMDSSO_LGT_EXD), then itself. */
	@Test
	public void logoutOnALogsOutOfBothApplications() throws Exception {
		ssoToB();
		String execute = redirect(get(A + "/app/logout.html", null));
		assertEquals(B + "/app/index.html?LWMDSSO_LGT_EXE=" + A + "/app/logout.html", execute);
		String executed = redirect(get(execute, null));
		assertEquals(A + "/app/logout.html?LWMDSSO_LGT_EXD=" + B + "/app/index.html", executed);
		String logout = redirect(get(executed, null));
		assertEquals(A + "/app/logout.html", logout);
		assertNull(get(logout, null).location);
		assertLoggedOutOfBoth();
	}

	/** The redirects by which B gets the token of A, from a page of B opened with a Referer of A to that page served. */
	private void ssoToB() throws Exception {
		String request = redirect(get(B + "/app/index.html", A + "/app/index.html"));
		assertEquals(A + "/app/index.html?LWMDSSO_REQ=" + B + "/app/index.html", request);
		String response = redirect(get(request, null));
		assertTrue(response.startsWith(B + "/app/index.html?LWMDSSO_RES="));
		String check = redirect(get(response, null));
		assertEquals(B + "/app/index.html?LWMDSSO_CHK=null", check);
		assertNotNull(cookies.get(".other.test"));
		String register = redirect(get(check, null));
		assertEquals(A + "/app/index.html?LWMDSSO_LGT_RGR=" + B + "/app/index.html", register);
		assertEquals(B + "/app/index.html", redirect(get(register, null)));
		assertEquals(200, get(B + "/app/index.html", null).status);
	}

	private void assertLoggedOutOfBoth() throws Exception {
		assertTrue(cookies.toString(), cookies.isEmpty());
		assertEquals(401, get(A + "/app/index.html", null).status);
		assertEquals(401, get(B + "/app/index.html", null).status);
	}

	/** The user name in an LWSSO token, read with the library of this class loader (same initString). */
	private static String userOf(String token) throws Exception {
		SecurityContext context = SecurityContextInternalFactoryImpl.getInstance().createLWSSOSecurityContext(token);
		return context.getSecurityContextData().getUserName();
	}

	/** Sets the LWSSO mode in the configuration of the given application. */
	private static void setMode(WebAppContext application, String mode) throws Exception {
		Class<?> manager = application.getClassLoader().loadClass(
				"com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationManager");
		Object configuration = manager.getMethod("getConfiguration").invoke(manager.getMethod("getInstance").invoke(null));
		configuration.getClass().getMethod("setLWSSOMode", String.class).invoke(configuration, mode);
	}

	private static String redirect(Response response) {
		assertEquals(302, response.status);
		return response.location;
	}

	private static class Response {
		int status;
		String location;
	}

	/** A GET as a browser sends it: the cookies of the host, the Referer and the given headers. */
	private Response get(String url, String referer, String... headers) throws Exception {
		int hostStart = url.indexOf("://") + 3;
		int pathStart = url.indexOf('/', hostStart);
		String hostAndPort = url.substring(hostStart, pathStart);
		String host = hostAndPort.substring(0, hostAndPort.indexOf(':'));
		StringBuilder request = new StringBuilder("GET " + url.substring(pathStart) + " HTTP/1.1\r\n");
		request.append("Host: ").append(hostAndPort).append("\r\n");
		for (Map.Entry<String, String> cookie : cookies.entrySet()) {
			if (host.equals(cookie.getKey()) || (cookie.getKey().startsWith(".") && host.endsWith(cookie.getKey()))) {
				request.append("Cookie: ").append(COOKIE).append('=').append(cookie.getValue()).append("\r\n");
			}
		}
		if (referer != null) {
			request.append("Referer: ").append(referer).append("\r\n");
		}
		for (String header : headers) {
			request.append(header).append("\r\n");
		}
		request.append("Connection: close\r\n\r\n");

		String[] lines = connector.getResponse(request.toString()).split("\r\n");
		Response response = new Response();
		response.status = Integer.parseInt(lines[0].split(" ")[1]);
		for (int i = 1; i < lines.length && lines[i].length() > 0; i++) {
			String name = lines[i].substring(0, lines[i].indexOf(':'));
			String value = lines[i].substring(name.length() + 1).trim();
			if (name.equalsIgnoreCase("Location")) {
				response.location = value;
			} else if (name.equalsIgnoreCase("Set-Cookie") && value.startsWith(COOKIE + "=")) {
				keep(host, value);
			}
		}
		return response;
	}

	private void keep(String host, String setCookie) {
		List<String> attributes = new ArrayList<String>();
		for (String attribute : setCookie.split(";")) {
			attributes.add(attribute.trim());
		}
		String value = attributes.get(0).substring(COOKIE.length() + 1);
		String domain = host;
		boolean cancel = false;
		for (String attribute : attributes) {
			String lower = attribute.toLowerCase();
			if (lower.startsWith("domain=")) {
				domain = attribute.substring("domain=".length());
			} else if (lower.equals("max-age=0")) {
				cancel = true;
			}
		}
		if (cancel) {
			cookies.remove(domain);
		} else {
			cookies.put(domain, value);
		}
	}
}
