/*
 * Tests SignedSAMLSecurityContext against tokens created by SAMLUtils. The keystore's private key
 * and certificate are loaded once for the class. signedMessage writes a token for a user with a
 * customer and one role into a SOAP message, serializes it and parses it into a new message. Each
 * test then validates that message with a config holding the keystore key, a random key, or no key
 * with the embedded certificate enabled.
 */
package com.hp.sw.bto.ast.security.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.lwsso.Constants.KeyStoreType;
import com.hp.sw.bto.ast.security.lwsso.saml.SAMLUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A signed SAML token in a SOAP message: created by SAMLUtils, checked by SignedSAMLSecurityContext.
 */
public class SignedSAMLSecurityContextTest {

	/**
	 * Set once by loadKeys before any test runs and only read afterwards.
	 */
	private static PrivateKey privateKey;
	private static Certificate certificate;

	@BeforeClass
	public static void loadKeys() throws Exception {
		KeyStore keyStore = SAMLUtils.getKeyStore("lwsso-keystore.jks", "lwssostore".toCharArray(), KeyStoreType.JKS);
		privateKey = (PrivateKey) keyStore.getKey("lwsso-saml", "lwssokey".toCharArray());
		certificate = keyStore.getCertificate("lwsso-saml");
	}

	private static SOAPMessageContext message(SOAPMessage message) {
		return new SOAPMessageContext(null, null, false, "service", EngineType.JAXWS, message);
	}

	private static SOAPMessageContext signedMessage(Collection<Certificate> certs) throws Exception {
		SOAPMessageContext msgContext = message(MessageFactory.newInstance().createMessage());
		// The second argument comes back as the "customer" attribute after validation.
		DataOnlySecurityContext user = new DataOnlySecurityContext("alice", "acme");
		user.getSecurityContextData().setRoles(PropertyOrigin.toPropertyOrigin(new String[] {"admin"}, true));
		long now = System.currentTimeMillis();
		// The token is valid from now for 60000 ms; certs is passed through, and null means no
		// embedded certificate.
		SAMLUtils.findOrCreateSAMLToken(msgContext, user, "lwsso-saml", new Date(now), new Date(now + 60000),
				privateKey, null, certs, 0);
		// as sent and received over the wire
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		// Writing and reparsing makes the check run on parsed XML, as a receiver would see it, not
		// on the element tree the signer built.
		msgContext.getMessage().writeTo(sent);
		MimeHeaders headers = new MimeHeaders();
		// Content-Type text/xml lets createMessage parse the bytes as a SOAP 1.1 message.
		headers.addHeader("Content-Type", "text/xml");
		return message(MessageFactory.newInstance().createMessage(headers, new ByteArrayInputStream(sent.toByteArray())));
	}

	@Test
	public void tokenSignedWithTheKeystoreKeyIsAccepted() throws Exception {
		SignedSAMLSecurityContext context = new SignedSAMLSecurityContext(signedMessage(null),
				new SignedSAMLSecurityContext.SAMLConfig(certificate.getPublicKey(), "lwsso-saml", false));
		assertTrue(context.validate(null, null));
		assertEquals("alice", context.getSecurityContextData().getUserName());
		assertEquals("acme", context.getSecurityContextData().getAttributes().get("customer"));
		assertEquals("admin", context.getSecurityContextData().getRoles()[0].getValue());
	}

	@Test
	public void tokenCheckedWithAnotherCertificateIsRefused() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		SignedSAMLSecurityContext context = new SignedSAMLSecurityContext(signedMessage(null),
				new SignedSAMLSecurityContext.SAMLConfig(generator.generateKeyPair().getPublic(), "lwsso-saml", false));
		assertFalse(context.validate(null, null));
	}

	@Test
	public void embeddedCertificateVerifiesWhenConfigured() throws Exception {
		SignedSAMLSecurityContext context = new SignedSAMLSecurityContext(
				signedMessage(Collections.singletonList(certificate)),
				new SignedSAMLSecurityContext.SAMLConfig(null, "lwsso-saml", true));
		assertTrue(context.validate(null, null));
	}
}
