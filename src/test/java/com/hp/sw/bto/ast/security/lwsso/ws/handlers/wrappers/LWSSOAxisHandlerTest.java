/*
 * Covers LWSSOAxisHandler in Axis 1 against the example web app, which is started once for the
 * class. Raw SOAP posts to Echo pass with a cookie from ExampleWebApp.lwssoCookie and get a 500
 * fault without one. Axis client calls carry the handler as their request handler. A token-based
 * context for alice reaches Echo, and an IDM security context reaches IdmEcho only once the
 * handler is added.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.ObjectFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.lwsso.conf.IDMContextConfig;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LWSSOAxisHandler in Axis 1: in the request flow of the example's Echo service
 * (server-config.wsdd), and as the request handler of an Axis client (outbound default chain:
 * out-lwsso; for IdmEcho: out-identity-management).
 */
public class LWSSOAxisHandlerTest {

	private static final String PATH = "/axis/services/Echo";

	private static final String ECHO = "<e:echo xmlns:e=\"http://example/echo\"><text>hello</text></e:echo>";

	private static ExampleWebApp webApp;

	@BeforeClass
	public static void start() throws Exception {
		webApp = new ExampleWebApp();
	}

	@AfterClass
	public static void stop() throws Exception {
		webApp.stop();
	}

	@Test
	public void callWithLWSSOCookieReachesTheService() throws Exception {
		String reply = webApp.soapCall(PATH, ECHO, ExampleWebApp.lwssoCookie("alice"));
		// The reply must hold the echoed text as the content of echoReturn, the element in which
		// the Axis service returns the result.
		assertTrue(reply, reply.startsWith("200 ") && reply.contains(">hello</echoReturn>"));
	}

	@Test
	public void callWithoutTokenGetsSoapFault() throws Exception {
		String reply = webApp.soapCall(PATH, ECHO, null);
		assertTrue(reply, reply.startsWith("500 ") && reply.contains("<soapenv:Fault>"));
	}

	/** The client handler turns the caller's security context into the LWSSO cookie of the call. */
	@Test
	public void clientHandlerSendsLWSSOCookie() throws Exception {
		Call call = (Call) new Service().createCall();
		call.setTargetEndpointAddress(webApp.url(PATH));
		call.setOperationName(new QName("http://example/echo", "echo"));
		// The handler runs in the request flow only; the response flow gets none.
		call.setClientHandlers(new LWSSOAxisHandler(), null);
		call.setProperty("sharedSecurity.SecurityContext", SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("alice", null));
		assertEquals("hello", call.invoke(new Object[] { "hello" }));
	}

	/**
	 * The client handler forwards the IDM SSO cookie of the caller's IDMSecurityContext, made from a
	 * request that an identity-management proxy sent with its headers and cookie, to IdmEcho.
	 */
	@Test
	public void clientHandlerSendsIdmCookie() throws Exception {
		// The IDM configuration names the header that carries the user and the cookie that carries
		// the IDM session, and the fake request below supplies both under those names.
		IdentityManagementType identityManagement = new ObjectFactory().createIdentityManagementType();
		identityManagement.setUserNameHeaderName("X-Example-User");
		identityManagement.setCookieName("EXAMPLE_IDM_SSO");
		final Map<String, String> headers = Collections.singletonMap("X-Example-User", "ivan");
		// A dynamic proxy stands in for the servlet request. getHeader and getHeaderNames answer
		// from the single-entry map, getCookies returns one EXAMPLE_IDM_SSO cookie, and every
		// other method returns null.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpServletRequest.class },
				(proxy, method, args) -> "getHeader".equals(method.getName()) ? headers.get(args[0])
						: "getHeaderNames".equals(method.getName()) ? Collections.enumeration(headers.keySet())
						: "getCookies".equals(method.getName()) ? new Cookie[] { new Cookie("EXAMPLE_IDM_SSO", "idm-session-of-ivan") } : null);

		Call call = (Call) new Service().createCall();
		call.setTargetEndpointAddress(webApp.url("/axis/services/IdmEcho"));
		call.setOperationName(new QName("http://example/echo", "echo"));
		call.setProperty("sharedSecurity.SecurityContext", SecurityContextInternalFactoryImpl.getInstance()
				.createIDMSecurityContext(new IDMContextConfig(identityManagement), request));
		// The call has no client handlers yet, so nothing adds the IDM cookie and IdmEcho must
		// refuse it.
		try {
			call.invoke(new Object[] { "hello" });
			fail("a call without the IDM cookie was accepted");
		} catch (AxisFault expected) {
		}
		// The same Call is invoked again, now with the handler, which forwards the IDM cookie of
		// the context so that IdmEcho answers.
		call.setClientHandlers(new LWSSOAxisHandler(), null);
		assertEquals("hello", call.invoke(new Object[] { "hello" }));
	}
}
