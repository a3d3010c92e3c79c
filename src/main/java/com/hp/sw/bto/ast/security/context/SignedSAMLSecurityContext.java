package com.hp.sw.bto.ast.security.context;

import com.hp.sw.bto.ast.generichandlers.SOAPMessageContext;

import java.io.Serializable;
import java.security.Key;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.opensaml.security.SAMLSignatureProfileValidator;
import org.opensaml.xml.security.credential.BasicCredential;
import org.opensaml.xml.security.keyinfo.KeyInfoHelper;
import org.opensaml.xml.signature.Signature;
import org.opensaml.xml.signature.SignatureValidator;
import org.opensaml.xml.validation.ValidationException;

/**
 * Security context of a signed SAML token carried in a SOAP message. Validation checks the
 * signature with the configured key (or the key embedded in the signature), the issuer and the
 * time conditions.
 */
public class SignedSAMLSecurityContext extends SAMLSecurityContext {

	private static final long serialVersionUID = -6003563946473357915L;

	private static final Log logger = LogFactory.getLog(SignedSAMLSecurityContext.class);

	/**
	 * What a signed SAML token is checked against.
	 */
	public static class SAMLConfig implements Serializable {

		private static final long serialVersionUID = 3958230958723094871L;

		private final Key key;
		private final String issuer;
		private final boolean validateUsingEmbededKey;

		/**
		 * @param key the key that verifies the signature, may be null when validateUsingEmbededKey
		 * @param issuer the issuer the token must have, or null to accept any
		 * @param validateUsingEmbededKey verify with the key in the KeyInfo of the signature
		 */
		public SAMLConfig(Key key, String issuer, boolean validateUsingEmbededKey) {
			this.key = key;
			this.issuer = issuer;
			this.validateUsingEmbededKey = validateUsingEmbededKey;
		}

		public Key getKey() {
			return key;
		}

		public String getIssuer() {
			return issuer;
		}

		public boolean isValidateUsingEmbededKey() {
			return validateUsingEmbededKey;
		}
	}

	private final SAMLConfig samlConfig;

	public SignedSAMLSecurityContext(SOAPMessageContext msgContext, SAMLConfig samlConfig)
			throws SecurityContextCreationException {
		super(msgContext);
		this.samlConfig = samlConfig;
	}

	@Override
	protected boolean verifyToken(Date now) {
		Signature signature = assertion.getSignature();
		if (signature == null) {
			logger.warn("SAML token [" + assertion.getID() + "] is not signed.");
			return false;
		}
		PublicKey key = getVerificationKey(signature);
		if (key == null) {
			logger.warn("No key to verify the signature of SAML token [" + assertion.getID() + "].");
			return false;
		}
		try {
			new SAMLSignatureProfileValidator().validate(signature);
			BasicCredential credential = new BasicCredential();
			credential.setPublicKey(key);
			new SignatureValidator(credential).validate(signature);
		} catch (ValidationException e) {
			logger.warn("Signature of SAML token [" + assertion.getID() + "] is not valid: " + e.getMessage());
			return false;
		}
		String issuer = samlConfig.getIssuer();
		if (issuer != null && (assertion.getIssuer() == null || !issuer.equals(assertion.getIssuer().getValue()))) {
			logger.warn("SAML token [" + assertion.getID() + "] is not of issuer [" + issuer + "].");
			return false;
		}
		return super.verifyToken(now);
	}

	/**
	 * @return the key embedded in the signature when so configured and present, else the
	 *         configured key
	 */
	private PublicKey getVerificationKey(Signature signature) {
		if (samlConfig.isValidateUsingEmbededKey() && signature.getKeyInfo() != null) {
			try {
				List<X509Certificate> certificates = KeyInfoHelper.getCertificates(signature.getKeyInfo());
				if (!certificates.isEmpty()) {
					return certificates.get(0).getPublicKey();
				}
				List<PublicKey> keys = KeyInfoHelper.getPublicKeys(signature.getKeyInfo());
				if (!keys.isEmpty()) {
					return keys.get(0);
				}
			} catch (Exception e) {
				logger.warn("Can not read the key embedded in SAML token [" + assertion.getID() + "].", e);
				return null;
			}
		}
		Key key = samlConfig.getKey();
		return key instanceof PublicKey ? (PublicKey) key : null;
	}
}
