package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LWSSOAxisHandler in Axis 1: in the request flow of the example's Echo service
 * (server-config.wsdd), and as the request handler of an Axis client (outbound default chain:
 * out-lwsso).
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
		call.setClientHandlers(new LWSSOAxisHandler(), null);
		call.setProperty("sharedSecurity.SecurityContext", SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("alice", null));
		assertEquals("hello", call.invoke(new Object[] { "hello" }));
	}
}
