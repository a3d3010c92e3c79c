/*
 * Tests the issuer and time checks of SignedSAMLSecurityContext. Each case writes a token into a
 * new SOAP message, signed with the keystore key, then validates it against the keystore
 * certificate and the expected issuer "lwsso-example". Only the issuer or the validity window
 * differs between cases, so a false result comes from that check.
 */
package com.hp.sw.bto.ast.security.context;

import static org.junit.Assert.assertFalse;

import com.hp.sw.bto.ast.generichandlers.EngineType;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.lwsso.Constants.KeyStoreType;
import com.hp.sw.bto.ast.security.lwsso.saml.SAMLUtils;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Date;

import javax.xml.soap.MessageFactory;

import org.junit.Test;

/**
 * The issuer and time checks of a signed SAML token in a SOAP message.
 */
public class SAMLSecurityContextTest {

	/** @return whether a token of the given issuer and lifetime, signed with the keystore key, validates */
	private static boolean validates(String issuer, long notBefore, long notOnOrAfter) throws Exception {
		KeyStore keyStore = SAMLUtils.getKeyStore("lwsso-keystore.jks", "lwssostore".toCharArray(), KeyStoreType.JKS);
		SOAPMessageContext message = new SOAPMessageContext(null, null, false, "service", EngineType.AXIS,
				MessageFactory.newInstance().createMessage());
		SAMLUtils.findOrCreateSAMLToken(message, SecurityContextFactoryUtils.getSecurityContextFactory().createSecurityContext("ivan", null),
				issuer, new Date(notBefore), new Date(notOnOrAfter), (PrivateKey) keyStore.getKey("lwsso-saml", "lwssokey".toCharArray()),
				null, null, 0);
		// validate gets null request and response because the token is read from the SOAP message.
		return new SignedSAMLSecurityContext(message, new SignedSAMLSecurityContext.SAMLConfig(keyStore.getCertificate("lwsso-saml")
				.getPublicKey(), "lwsso-example", false)).validate(null, null);
	}

	@Test
	public void tokenOfAnotherIssuerIsRefused() throws Exception {
		long now = System.currentTimeMillis();
		assertFalse(validates("someone-else", now, now + 60000));
	}

	@Test
	public void expiredTokenIsRefused() throws Exception {
		long now = System.currentTimeMillis();
		// The window began 120000 ms ago and ended 60000 ms ago, so the token is a minute past its
		// end.
		assertFalse(validates("lwsso-example", now - 120000, now - 60000));
	}
}
