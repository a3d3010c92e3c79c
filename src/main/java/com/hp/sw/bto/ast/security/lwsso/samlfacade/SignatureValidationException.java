package com.hp.sw.bto.ast.security.lwsso.samlfacade;

/**
 * The signature of a SAML message could not be validated.
 */
public class SignatureValidationException extends SAMLException {

    private static final long serialVersionUID = 2784425400470987164L;

    public SignatureValidationException(String message) {
        super(message);
    }
}
