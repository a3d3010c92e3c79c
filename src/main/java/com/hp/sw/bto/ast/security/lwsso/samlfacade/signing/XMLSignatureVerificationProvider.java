package com.hp.sw.bto.ast.security.lwsso.samlfacade.signing;

import java.security.PublicKey;

/**
 * Supplies the public key that verifies the signature of a SAML message of a given issuer.
 */
public interface XMLSignatureVerificationProvider {

    /**
     * @param issuer the Issuer value of the SAML message
     * @return the public key of that issuer, or null if the issuer is unknown
     */
    PublicKey getPublicKey(String issuer);
}
