/*
 * Builds and signs a SAML token for outgoing SOAP messages. configure reads an OutSaml element: it
 * loads the private key and an optional certificate from a keystore and derives the token lifetime
 * and the threshold passed on as validityToSend. invoke then finds or creates the token through
 * SAMLUtils.findOrCreateSAMLToken, for the caller's context or the effective user's.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.lwsso.Constants.KeyStoreType;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;
import com.hp.sw.bto.ast.security.lwsso.saml.SAMLUtils;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * SOAP handler that creates a signed SAML token.
 * Should be used only at sender side since it signs the SAML token and {@link #configure(Object) configuration}
 * requires key store information and even password of private key. 
 */
public class SamlSenderHandler extends BasicSecurityHandler{
	
	private String issuer;
	/**
	 * Token lifetime in milliseconds, added to the current time to get notOnOrAfter.
	 */
	private long validityPeriod;
	private PrivateKey privateKey;
	private String sigalg;
	/**
	 * Holds the single certificate under the configured alias, or null when no alias is set.
	 */
	private Collection<Certificate> certs;
	/**
	 * Derived in configure from validityToSendInPercent: -1 for zero or less, 0 for 100 or more,
	 * and otherwise the part of validityPeriod left after that percent.
	 */
	private long validityToSend;
	private EffectiveUserType effectiveUser;

	public SamlSenderHandler(){
	}

	@Override
	public void configure(Object authenticationConfig) {
		if (authenticationConfig instanceof OutSaml) {
			OutSaml out = (OutSaml) authenticationConfig;

			int validityToSendInPercent = out.getValidityToSendInPercent();

			String filename = out.getKeyStoreFileName();
			String password = out.getKeyStorePassword();
			String ePassword = null;
			KeyStoreType type = KeyStoreType.valueOf(out.getKeyStoreType());

			String keyAlias = out.getPrivateKeyAlias();
			String keyPassword = out.getPrivateKeyPassword();
			String ePrivateKeyPassword = null;
			String cert=out.getCertificateAlias();
			
			// Each password goes through SAMLUtils.choosePassword before it is used with the
			// keystore.
			password = SAMLUtils.choosePassword(password, ePassword,
					"encodedKeyStorePassword", "encodedKeyStorePassword");
			keyPassword = SAMLUtils.choosePassword(keyPassword,
					ePrivateKeyPassword, "privateKeyPassword",
					"encodedPrivateKeyPassword");
			
			effectiveUser = out.getEffectiveUser();
			issuer = out.getIssuer();

			validityPeriod = out.getValidityPeriodInMilli();

			if (validityToSendInPercent <= 0) {
				validityToSend = -1L;
			} else if (validityToSendInPercent >= 100) {
				validityToSend = 0;
			} else {
				// For example, a validityPeriod of 60000 ms and 25 percent give 60000 * (1 - 0.25)
				// = 45000 ms; dividing by 100.0 stops integer division from truncating the
				// fraction to zero.
				validityToSend = (long) ((validityPeriod) * (1 - validityToSendInPercent / 100.0));
			}

			sigalg = out.getSigalg();
			
			// Any keystore, key or certificate failure is rethrown as LWSSOConfigurationException,
			// so configuration fails as a whole.
			try {
				KeyStore keyStore = SAMLUtils.getKeyStore(filename, password
						.toCharArray(), type);
				privateKey = (PrivateKey) keyStore.getKey(keyAlias, keyPassword
						.toCharArray());
				
				if(cert!=null){
					certs=Arrays.asList(keyStore.getCertificate(cert));
				}else{
					certs=null;
				}
			} catch (Exception e) {
				throw new LWSSOConfigurationException(e);
			}

		} else {
			throw new LWSSOConfigurationException("Object must be instance of "
					+ OutSaml.class.getName() + ". Received "
					+ authenticationConfig.getClass().getName() + " instead.");
		}
	}

	public void invoke(MessageContext msgContext) throws Exception {
		
		// The context is resolved before the message type is checked; the effective user is used
		// when no context is attached.
		SecurityContext context = getSecurityContextOrNull(msgContext);
		if (context == null) {
			context = createSecurityContextUsingEffectiveUser(effectiveUser);
		}

		long currentTime = System.currentTimeMillis();
		
		// Both ends of the validity window share one clock reading, so a validityPeriod of 60000
		// runs the token from now until 60 seconds later.
		Date notOnOrAfter = new Date(currentTime + validityPeriod);
		
		// Non-SOAP contexts are rejected with SecurityHandlersException.
		if (msgContext instanceof SOAPMessageContext) {
			SAMLUtils.findOrCreateSAMLToken((SOAPMessageContext) msgContext, context, issuer, new Date(currentTime), notOnOrAfter, privateKey, sigalg, certs, validityToSend);			
		} else {
		throw new SecurityHandlersException(
				"Cannot create SAML Token, since the provided message context"
						+ " is not instance of "
						+ SOAPMessageContext.class.getName());
		}
	}
						
}
