/*
 * Validates signed SAML tokens in incoming SOAP messages. configure turns an InSamlType into a
 * SAMLConfig holding the verification key, the expected issuer and whether the key embedded in the
 * token may be used. createSecurityContext passes the SOAP message and that config to the shared
 * factory and returns the context only if it validates.
 */
package com.hp.sw.bto.ast.security.lwsso.ws.handlers;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InSamlType;
import com.hp.sw.bto.ast.generichandlers.MessageContext;
import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;
import com.hp.sw.bto.ast.security.context.SecurityContext;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactory;
import com.hp.sw.bto.ast.security.context.SecurityContextInternalFactoryImpl;
import com.hp.sw.bto.ast.security.context.SignedSAMLSecurityContext;
import com.hp.sw.bto.ast.security.lwsso.Constants.KeyStoreType;
import com.hp.sw.bto.ast.security.lwsso.conf.LWSSOConfigurationException;
import com.hp.sw.bto.ast.security.lwsso.saml.SAMLUtils;

import java.security.Key;

public class SamlReceiverHandler extends BaseReceiverHandler {

	private static final SecurityContextInternalFactory internalFactory=SecurityContextInternalFactoryImpl.getInstance();
	
	/**
	 * Built once by configure; its key is null when validation relies only on the embedded key.
	 */
	private SignedSAMLSecurityContext.SAMLConfig samlConfig;

	@Override
	public void configure(Object authenticationConfig) {
		if (authenticationConfig instanceof InSamlType) {
			InSamlType in = (InSamlType) authenticationConfig;
			String fileName = in.getKeyStoreFileName();
			String alias = in.getCertificateAlias();
			String password = in.getKeyStorePassword();
			String ePassword = null;
			// Enum.valueOf throws IllegalArgumentException for a name that is not a KeyStoreType,
			// so an unknown store type fails configuration.
			KeyStoreType type = KeyStoreType.valueOf(in.getKeyStoreType());

			if (password != null && ePassword != null) {
				throw new LWSSOConfigurationException(
						"Only one of the following attributes can be populated: keyStorePassword, encodedKeyStorePassword.");
			}

			boolean validateUsingEmbededKey = in.isValidateUsingEmbededKey();

			Key key = null;
			// A keystore file requires both the alias and the password; with them, the public key
			// of that certificate is loaded.
			if (fileName != null) {
				if (alias != null && password!= null) {
					key = SAMLUtils.getPublicKeyFromKeyStore(fileName, alias,
							password, type);
				} else {
					throw new LWSSOConfigurationException(
							"When keyStoreFileName is defined, it's mandatory"
									+ " to define certificateAlias and encodedKeyStorePassword.");
				}
			} else if (!validateUsingEmbededKey) {
				// Without a keystore, the embedded key must be allowed; otherwise there would be
				// no key to verify signatures with.
				throw new LWSSOConfigurationException(
						"Either keystore attributes must be populated or validateUsingEmbededKey attribute must be true.");
			}

			String issuer = in.getIssuer();
			samlConfig = new SignedSAMLSecurityContext.SAMLConfig(key, issuer, validateUsingEmbededKey);
		} else {
			throw new LWSSOConfigurationException("Object must be instance of "
					+ InSamlType.class.getName() + ". Received "
					+ authenticationConfig.getClass().getName() + " instead.");
		}
	}

	@Override
	protected SecurityContext createSecurityContext(MessageContext msgContext)
			throws Exception {
		SecurityContext securityContext = null;
		
		// Only a SOAP message context is accepted; any other context is thrown as
		// SecurityHandlersException rather than recorded as a validation problem.
		if (msgContext instanceof SOAPMessageContext) {
			securityContext = internalFactory.createSAMLSecurityContext(
					(SOAPMessageContext) msgContext, samlConfig);
			// A null from the factory is treated as a message without a SAML token.
			if (securityContext == null) {
				addValidationProblem(msgContext, "SAML token was not found.");
				return null;
			}
			boolean validate = securityContext.validate(msgContext.getRequest(),
					msgContext.getResponse());
			
			if (validate){
				return securityContext;
			}else{
				addValidationProblem(msgContext,
						"Validation of the SAML token failed.");
				return null;
			}
		} else {
			throw new SecurityHandlersException(
					"Cannot create SAML Token, since the provided message context"
							+ " is not instance of "
							+ SOAPMessageContext.class.getName());
		}
	}

}
