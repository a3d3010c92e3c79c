package com.hp.sw.bto.ast.security.lwsso.samlfacade;

/**
 * A mandatory field of a SAML message (for example the SAMLResponse, SigAlg or Signature
 * parameter) is missing.
 */
public class MissingMandatoryFieldException extends SAMLException {

    private static final long serialVersionUID = -3203597617262125316L;

    public MissingMandatoryFieldException(String fieldName) {
        super("Mandatory field [" + fieldName + "] is missing.");
    }
}
