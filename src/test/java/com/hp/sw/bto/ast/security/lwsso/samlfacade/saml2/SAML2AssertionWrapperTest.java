package com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.opensaml.saml2.core.SubjectConfirmation;

/**
 * Time and destination checks of received SAML2 assertions and responses.
 */
public class SAML2AssertionWrapperTest {

    private static final String DESTINATION = "http://target/app";

    private static SAML2AssertionWrapper assertion(long expiresInMillis) {
        return new SAML2AssertionWrapper("alice", null, new Date(System.currentTimeMillis() + expiresInMillis),
                "LWSSO_REF", new Date(), "lwsso-saml", DESTINATION, null);
    }

    @Test
    public void expiredAssertionIsRefused() {
        SAML2AssertionWrapper wrapper = assertion(-1000);
        Date now = new Date();
        assertFalse(wrapper.verifyConditions(now));
        assertFalse(wrapper.verifySubjectConfirmationData(SubjectConfirmation.METHOD_BEARER, null, now));
    }

    @Test
    public void destinationMustMatchWhenARecipientIsRequired() {
        SAML2ResponseBuilder builder = new SAML2ResponseBuilder(assertion(60000));
        assertTrue(builder.verifyDestination(DESTINATION));
        assertTrue(builder.verifyDestination(null));
        assertFalse(builder.verifyDestination("http://other/app"));
    }
}
