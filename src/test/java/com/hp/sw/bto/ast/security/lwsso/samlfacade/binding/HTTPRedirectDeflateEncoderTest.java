/*
 * Builds a signed SAML2 response, turns it into HTTP-Redirect query parameters with the encoder in
 * raw DEFLATE mode, renders them as a query string and hands that to the decoder. The decoder
 * reads the query from a proxy request, and verification uses the public key of the same keystore
 * entry that signed. A decoder in the same mode must accept the message; one in the other mode
 * must not.
 */
package com.hp.sw.bto.ast.security.lwsso.samlfacade.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hp.sw.bto.ast.security.lwsso.Constants.KeyStoreType;
import com.hp.sw.bto.ast.security.lwsso.saml.SAMLUtils;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2.SAML2AssertionWrapper;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2.SAML2ResponseBuilder;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.signing.SignatureConf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opensaml.util.URLBuilder;
import org.opensaml.xml.util.Pair;

/**
 * SAML2 HTTP-Redirect with raw DEFLATE (useGZIPCompression): what the encoder makes, the decoder of
 * the same mode accepts. The zlib mode, the signature and the expiry run through the UI filter in
 * SAML2SecurityContextTest.
 */
public class HTTPRedirectDeflateEncoderTest {

    /**
     * These are set once by loadKeys before any test and shared by all tests.
     */
    private static PrivateKey privateKey;
    private static PublicKey publicKey;

    @BeforeClass
    public static void loadKeys() throws Exception {
        // The keystore and the key entry inside it are opened with separate passwords.
        KeyStore keyStore = SAMLUtils.getKeyStore("lwsso-keystore.jks", "lwssostore".toCharArray(), KeyStoreType.JKS);
        privateKey = (PrivateKey) keyStore.getKey("lwsso-saml", "lwssokey".toCharArray());
        publicKey = keyStore.getCertificate("lwsso-saml").getPublicKey();
    }

    private static List<Pair<String, String>> encode(boolean rawDeflate) {
        Map<String, List<String>> attributes = Collections.singletonMap("roles", Arrays.asList("admin", "user"));
        // One date is 60000 ms (one minute) ahead of now and the other is the current time, so the
        // assertion is still within its window when it is verified straight away.
        SAML2AssertionWrapper wrapper = new SAML2AssertionWrapper("alice", null, new Date(System.currentTimeMillis() + 60000),
                "LWSSO_REF", new Date(), "lwsso-saml", "http://target/app", attributes);
        // The boolean selects raw DEFLATE (true) or the other mode (false); the same flag must be
        // given to the decoder.
        return new HTTPRedirectDeflateEncoder(rawDeflate).createQueryParams(
                new SAML2ResponseBuilder(wrapper).getResponse(), new SignatureConf(privateKey, null));
    }

    private static String query(List<Pair<String, String>> params) {
        // Adds the pairs to an OpenSAML URLBuilder to obtain the encoded query string the decoder
        // will parse.
        URLBuilder builder = new URLBuilder();
        builder.getQueryParams().addAll(params);
        return builder.buildQueryString();
    }

    private static HTTPRedirectDeflateDecoder decoder(final String queryString, boolean rawDeflate) {
        // Every method except getQueryString returns null. If the decoder calls a method with a
        // primitive return type, unboxing that null throws NullPointerException.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(
                HTTPRedirectDeflateEncoderTest.class.getClassLoader(), new Class<?>[] {HttpServletRequest.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return method.getName().equals("getQueryString") ? queryString : null;
                    }
                });
        return new HTTPRedirectDeflateDecoder(request, rawDeflate);
    }

    /**
     * Both false and a SAMLException count as refusal, so the mode-mismatch check holds whichever
     * way decoding fails.
     */
    private static boolean accepted(List<Pair<String, String>> params, boolean rawDeflate) {
        try {
            return decoder(query(params), rawDeflate).verify(publicKey);
        } catch (SAMLException e) {
            return false;
        }
    }

    @Test
    public void rawDeflateRoundTripsAndMismatchedModeIsRefused() {
        List<Pair<String, String>> params = encode(true);
        assertTrue(accepted(params, true));
        // Raw DEFLATE output read in the other mode must fail to inflate or fail to verify.
        assertFalse(accepted(params, false));
    }
}
