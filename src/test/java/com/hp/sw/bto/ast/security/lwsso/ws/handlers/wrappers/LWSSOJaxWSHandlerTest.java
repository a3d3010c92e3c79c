package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import example.services.EchoService;

import java.net.URL;
import java.util.Collections;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.handler.Handler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LWSSOJaxWSHandler in the JAX-WS RI: in the handler chain of the example's Echo service, and in
 * the handler chain of a JAX-WS client (outbound chain for .../jaxws/...: out-basic-authentication).
 */
public class LWSSOJaxWSHandlerTest {

	private static final String PATH = "/jaxws/echo";

	private static final String ECHO = "<e:text xmlns:e=\"http://example/echo\">hello</e:text>";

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
		assertTrue(reply, reply.startsWith("200 ") && reply.contains(">hello</echoResponse>"));
	}

	@Test
	public void callWithoutTokenGetsSoapFault() throws Exception {
		String reply = webApp.soapCall(PATH, ECHO, null);
		assertTrue(reply, reply.startsWith("500 ") && reply.contains(":Fault"));
	}

	/** The client handler adds the Basic authentication of the outbound chain. */
	@Test
	@SuppressWarnings("rawtypes")
	public void clientHandlerSendsBasicAuthentication() throws Exception {
		EchoService echo = Service.create(new URL(webApp.url(PATH) + "?wsdl"), new QName(EchoService.NAMESPACE, "EchoService"))
				.getPort(EchoService.class);
		((BindingProvider) echo).getBinding().setHandlerChain(Collections.<Handler> singletonList(new LWSSOJaxWSHandler()));
		assertEquals("hello", echo.echo("hello"));
	}
}
