package com.hp.sw.bto.ast.security.lwsso.samlfacade;

/**
 * Unchecked failure of the SAML facade: building, parsing, encoding, signing or verifying a SAML
 * message.
 */
public class SAMLException extends RuntimeException {

    private static final long serialVersionUID = 4410541378826137474L;

    public SAMLException(String message) {
        super(message);
    }

    public SAMLException(Throwable cause) {
        super(cause);
    }

    public SAMLException(String message, Throwable cause) {
        super(message, cause);
    }
}
