/*
 * Exercises LWSSOAxis2Handler on both sides against the example web app, which is started once for
 * the class. Raw SOAP posts to the Axis2 Echo service must get 200 and the echoed body when they
 * carry an LWSSO cookie, and a 500 SOAP fault when they carry none. An Axis2 ServiceClient
 * configured from axis2-client.xml must get its reply, its handler turning the alice security
 * context into the cookie.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * LWSSOAxis2Handler in Axis2: in the InFlow of the example's axis2.xml (service Echo), and in the
 * OutFlow of a client (axis2-client.xml; outbound default chain: out-lwsso).
 */
public class LWSSOAxis2HandlerTest {

	private static final String PATH = "/axis2/services/Echo";

	/**
	 * This is sent as the body content, and the Axis2 Echo reply must contain it unchanged.
	 */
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
		assertTrue(reply, reply.startsWith("200 ") && reply.contains(ECHO));
	}

	@Test
	public void callWithoutTokenGetsSoapFault() throws Exception {
		String reply = webApp.soapCall(PATH, ECHO, null);
		// A refused call comes back as a SOAP fault, which the SOAP 1.1 HTTP binding returns with
		// status 500.
		assertTrue(reply, reply.startsWith("500 ") && reply.contains("<soapenv:Fault>"));
	}

	/** The client handler turns the caller's security context into the LWSSO cookie of the call. */
	@Test
	public void clientHandlerSendsLWSSOCookie() throws Exception {
		// Both second arguments are null: there is no repository for the configuration context and
		// no predefined AxisService, so the client uses an anonymous service.
		ServiceClient client = new ServiceClient(ConfigurationContextFactory.createConfigurationContextFromURIs(
				getClass().getResource("axis2-client.xml"), null), null);
		Options options = client.getOptions();
		options.setTo(new EndpointReference(webApp.url(PATH)));
		options.setAction("urn:echo");
		options.setProperty("sharedSecurity.SecurityContext", SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("alice", null));
		OMFactory factory = OMAbstractFactory.getOMFactory();
		OMElement echo = factory.createOMElement("echo", factory.createOMNamespace("http://example/echo", "e"));
		echo.setText("hello");
		assertEquals("hello", client.sendReceive(echo).getText());
	}
}
