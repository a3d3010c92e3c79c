/*
 * Runs Axis 1 client calls against the SamlEcho service of an ExampleWebApp that is started once
 * for the class. echo builds each call with a security context for heidi and the given client
 * request handler. A call through LWSSOAxisHandler must return the echoed text. A call with no
 * request handler, or with the signature value changed after the handler ran, must fail with an
 * AxisFault.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.ExampleWebApp;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.LWSSOAxisHandler;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.Handler;
import org.apache.axis.MessageContext;
import org.apache.axis.SimpleChain;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.handlers.BasicHandler;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Node;

/**
 * SAML in SOAP: an Axis client whose LWSSOAxisHandler runs the example's outbound
 * chain for .../axis/services/SamlEcho (out-saml) calls the example's Axis SamlEcho service, whose
 * inbound chain holds in-saml.
 */
public class SamlSenderHandlerTest {

	private static ExampleWebApp webApp;

	@BeforeClass
	public static void start() throws Exception {
		webApp = new ExampleWebApp();
	}

	@AfterClass
	public static void stop() throws Exception {
		webApp.stop();
	}

	/** Changes one character of the signature value of the outgoing SAML token. */
	private static class SignatureChanger extends BasicHandler {

		private static final long serialVersionUID = 1L;

		public void invoke(MessageContext msgContext) throws AxisFault {
			try {
				Node value = msgContext.getCurrentMessage().getSOAPPart()
						.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "SignatureValue").item(0).getFirstChild();
				// The first character becomes B if it was A and A otherwise, so the value always
				// differs from the one that was signed while keeping its length.
				value.setNodeValue((value.getNodeValue().charAt(0) == 'A' ? "B" : "A") + value.getNodeValue().substring(1));
			} catch (Exception e) {
				// Any failure here, such as a missing SignatureValue element, reaches the client
				// as an AxisFault.
				throw AxisFault.makeFault(e);
			}
		}
	}

	private static Object echo(Handler requestHandler) throws Exception {
		Call call = (Call) new Service().createCall();
		call.setTargetEndpointAddress(webApp.url("/axis/services/SamlEcho"));
		call.setOperationName(new QName("http://example/echo", "echo"));
		// The handler goes into the request flow only; null leaves the response flow without a
		// handler. When requestHandler is null, the call goes out with no token at all.
		call.setClientHandlers(requestHandler, null);
		// This is the same key under which the REST tests put the security context on the message
		// context.
		call.setProperty("sharedSecurity.SecurityContext", SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("heidi", null));
		return call.invoke(new Object[] { "hello" });
	}

	@Test
	public void signedAssertionOfTheClientIsAcceptedByTheService() throws Exception {
		assertEquals("hello", echo(new LWSSOAxisHandler()));
	}

	@Test
	public void callWithoutAssertionOrWithAChangedSignatureIsRefused() throws Exception {
		try {
			echo(null);
			fail("a call without SAML token was accepted");
		} catch (AxisFault expected) {
		}
		// SimpleChain invokes its handlers in the order they were added, so SignatureChanger edits
		// the token after LWSSOAxisHandler has signed and inserted it.
		SimpleChain chain = new SimpleChain();
		chain.addHandler(new LWSSOAxisHandler());
		chain.addHandler(new SignatureChanger());
		try {
			echo(chain);
			fail("a SAML token with a changed signature was accepted");
		} catch (AxisFault expected) {
		}
	}
}
