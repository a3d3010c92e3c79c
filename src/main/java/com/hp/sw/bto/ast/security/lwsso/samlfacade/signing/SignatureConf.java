package com.hp.sw.bto.ast.security.lwsso.samlfacade.signing;

import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLBootstrap;

import java.security.PrivateKey;

import org.opensaml.xml.security.SecurityHelper;
import org.opensaml.xml.signature.SignatureConstants;

/**
 * The key and the algorithm that sign a SAML message.
 * <p>
 * The algorithm may be given as an XML-DSig algorithm URI (for example
 * <code>http://www.w3.org/2001/04/xmldsig-more#rsa-sha256</code>) or as a JCA name (for example
 * <code>SHA256withRSA</code>). When it is not given, one is chosen by the type of the key.
 */
public class SignatureConf {

    private static final String[] KNOWN_ALGORITHMS = {
            SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA1,
            SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA256,
            SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA384,
            SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA512,
            SignatureConstants.ALGO_ID_SIGNATURE_DSA,
            SignatureConstants.ALGO_ID_SIGNATURE_ECDSA_SHA1,
            SignatureConstants.ALGO_ID_SIGNATURE_ECDSA_SHA256,
            SignatureConstants.ALGO_ID_SIGNATURE_ECDSA_SHA384,
            SignatureConstants.ALGO_ID_SIGNATURE_ECDSA_SHA512 };

    private final PrivateKey privateKey;

    private final String signatureAlgorithm;

    public SignatureConf(PrivateKey privateKey, String signatureAlgorithm) {
        this.privateKey = privateKey;
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    /**
     * @return the signature algorithm as XML-DSig URI
     */
    public String getSignatureAlgorithm() {
        if (signatureAlgorithm == null || signatureAlgorithm.trim().length() == 0) {
            return getDefaultAlgorithm();
        }
        String algorithm = signatureAlgorithm.trim();
        SAMLBootstrap.ensureBootstrapped();
        for (String uri : KNOWN_ALGORITHMS) {
            if (uri.equals(algorithm) || algorithm.equalsIgnoreCase(SecurityHelper.getAlgorithmIDFromURI(uri))) {
                return uri;
            }
        }
        return algorithm;
    }

    private String getDefaultAlgorithm() {
        String keyAlgorithm = privateKey == null ? null : privateKey.getAlgorithm();
        if ("DSA".equals(keyAlgorithm)) {
            return SignatureConstants.ALGO_ID_SIGNATURE_DSA;
        }
        if ("EC".equals(keyAlgorithm)) {
            return SignatureConstants.ALGO_ID_SIGNATURE_ECDSA_SHA256;
        }
        return SignatureConstants.ALGO_ID_SIGNATURE_RSA_SHA256;
    }
}
