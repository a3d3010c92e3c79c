package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.hp.sw.bto.ast.security.context.SecurityContextFactoryUtils;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.ExampleWebApp;
import com.hp.sw.bto.ast.security.lwsso.ws.handlers.wrappers.LWSSOJaxWSHandler;

import example.services.EchoService;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Node;

/**
 * SAML in SOAP (issue 5, job 3): a JAX-WS client whose LWSSOJaxWSHandler runs the example's
 * outbound chain for .../jaxws/...?saml (out-saml) calls the example's Echo service, whose inbound
 * chain holds in-saml.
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
	private static class SignatureChanger implements SOAPHandler<SOAPMessageContext> {

		public boolean handleMessage(SOAPMessageContext context) {
			if (Boolean.TRUE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
				try {
					Node value = context.getMessage().getSOAPPart()
							.getElementsByTagNameNS("http://www.w3.org/2000/09/xmldsig#", "SignatureValue").item(0).getFirstChild();
					value.setNodeValue((value.getNodeValue().charAt(0) == 'A' ? "B" : "A") + value.getNodeValue().substring(1));
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
			return true;
		}

		public boolean handleFault(SOAPMessageContext context) {
			return true;
		}

		public void close(MessageContext context) {
		}

		public Set<QName> getHeaders() {
			return Collections.emptySet();
		}
	}

	@SuppressWarnings("rawtypes")
	private static String echo(Handler... handlers) throws Exception {
		String address = webApp.url("/jaxws/echo");
		EchoService echo = Service.create(new URL(address + "?wsdl"), new QName(EchoService.NAMESPACE, "EchoService"))
				.getPort(EchoService.class);
		BindingProvider provider = (BindingProvider) echo;
		provider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address + "?saml");
		provider.getRequestContext().put("sharedSecurity.SecurityContext",
				SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("heidi", null));
		List<Handler> chain = new ArrayList<Handler>();
		Collections.addAll(chain, handlers);
		provider.getBinding().setHandlerChain(chain);
		return echo.echo("hello");
	}

	@Test
	public void signedAssertionOfTheClientIsAcceptedByTheService() throws Exception {
		assertEquals("hello", echo(new LWSSOJaxWSHandler()));
	}

	@Test
	public void callWithoutAssertionOrWithAChangedSignatureIsRefused() throws Exception {
		try {
			echo();
			fail("a call without SAML token was accepted");
		} catch (SOAPFaultException expected) {
		}
		try {
			echo(new LWSSOJaxWSHandler(), new SignatureChanger());
			fail("a SAML token with a changed signature was accepted");
		} catch (SOAPFaultException expected) {
		}
	}
}
