/*
 * Reads a SAML 2 response sent by HTTP-Redirect binding from the raw query string of a servlet
 * request, then checks its signature. The constructor does all the parsing. It splits the query
 * into name/value pairs, requires SAMLResponse, SigAlg and Signature, and turns the URL-decoded,
 * Base64-decoded, inflated response into a SAML2ResponseBuilder. The parameter values stay
 * URL-encoded in fields so that verify can rebuild the exact signed string later, as many times as
 * it is called.
 */
package com.hp.sw.bto.ast.security.lwsso.samlfacade.binding;

import com.hp.sw.bto.ast.security.lwsso.samlfacade.MissingMandatoryFieldException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SignatureValidationException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2.SAML2ResponseBuilder;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.signing.XMLSignatureVerificationProvider;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.PublicKey;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.opensaml.saml2.core.Issuer;
import org.opensaml.saml2.core.Response;
import org.opensaml.xml.security.SigningUtil;
import org.opensaml.xml.security.credential.BasicCredential;
import org.opensaml.xml.util.Base64;

public class HTTPRedirectDeflateDecoder {

    private static final Log logger = LogFactory.getLog(HTTPRedirectDeflateDecoder.class);

    static final String SIGNATURE_PARAM = "Signature";
    static final String SIG_ALG_PARAM = "SigAlg";
    static final String RELAY_STATE_PARAM = "RelayState";
    static final String SAML_RESPONSE_PARAM = "SAMLResponse";

    /**
     * Raw values as they appeared in the query string, still URL-encoded. verify needs this form
     * because the signature covers the encoded text. After construction only relayState may be
     * null.
     */
    private String samlResponseEncoded;
    private String relayState;
    private String sigAlg;
    private String signature;

    private SAML2ResponseBuilder responseBuilder;

    /**
     * Passed to Inflater as its nowrap argument. True expects raw deflate data with no zlib header
     * or checksum; false expects a zlib-wrapped stream.
     */
    private boolean isUseGZIPCompression = false;

    public HTTPRedirectDeflateDecoder(HttpServletRequest servletRequest, boolean isUseGZIPCompression) {
        // The raw query string is read instead of request parameters so that values keep their
        // original URL encoding for signature checking.
        String queryString = servletRequest.getQueryString();

        if (queryString == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Request does not contain query string.");
            }
            throw new MissingMandatoryFieldException(SAML_RESPONSE_PARAM);
        }

        // A piece with no '=' or with more than one, such as 'a=b=c', does not split into exactly
        // 2 parts and is skipped. A repeated name keeps its last value. For
        // 'SAMLResponse=abc%2B&SigAlg=x&Signature=y' each field gets the text after its '='
        // unchanged.
        String[] params = queryString.split("&");

        for (String param : params) {
            String[] nameValue = param.split("=");
            if (nameValue.length != 2) {
                // not valid name value pair
                continue;
            }
            String paramName = nameValue[0];
            String paramValue = nameValue[1];

            if (paramName.equals(SAML_RESPONSE_PARAM)) {
                samlResponseEncoded = paramValue;
            } else if (paramName.equals(RELAY_STATE_PARAM)) {
                relayState = paramValue;
            } else if (paramName.equals(SIG_ALG_PARAM)) {
                sigAlg = paramValue;
            } else if (paramName.equals(SIGNATURE_PARAM)) {
                signature = paramValue;
            }
        }

        // Must be set before decodeMessage runs below, because the Inflater is built from it.
        this.isUseGZIPCompression = isUseGZIPCompression;

        assertMandatoryFields();

        try {
            // URL-decoding comes first because Base64 characters such as '+', '/' and '=' arrive
            // percent-encoded. The JVM always supports UTF-8, so the catch is not expected to run.
            responseBuilder = new SAML2ResponseBuilder(decodeMessage(URLDecoder.decode(samlResponseEncoded, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            // should never happen
            throw new SAMLException(e);
        }
    }

    public SAML2ResponseBuilder getResponseBuilder() {
        return responseBuilder;
    }

    /**
     * Checks in the order response, algorithm, signature, and throws naming the first one that is
     * absent. RelayState is optional.
     */
    private void assertMandatoryFields() {
        if (logger.isDebugEnabled()) {
            logger.debug("Validating madatory fields.");
        }

        if (samlResponseEncoded == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Request does not contain SAML 2 Response.");
            }
            throw new MissingMandatoryFieldException(SAML_RESPONSE_PARAM);
        }
        if (sigAlg == null) {
            if (logger.isWarnEnabled()) {
                logger.warn("Request does not contain SAML 2 signature Algorithm.");
            }
            throw new MissingMandatoryFieldException(SIG_ALG_PARAM);
        }
        if (signature == null) {
            if (logger.isWarnEnabled()) {
                logger.warn("Request does not contain SAML 2 signature.");
            }
            throw new MissingMandatoryFieldException(SIGNATURE_PARAM);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Validation of madatory fields succeeded.");
        }

    }

    /**
     * Looks up the key by the Issuer value of the decoded response. An issuer with no known key
     * gives false through the null check in verify(PublicKey).
     */
    public boolean verify(XMLSignatureVerificationProvider verificationProvider) {
        Response response = responseBuilder.getResponse();
        Issuer issuer = response.getIssuer();
        String issuerValue = issuer.getValue();
        PublicKey publicKey = verificationProvider.getPublicKey(issuerValue);
        return verify(publicKey);
    }

    /**
     * Any exception from decoding or verification is wrapped in SAMLException rather than turned
     * into false. Only a null key or a mismatching signature returns false.
     */
    public boolean verify(PublicKey key) throws SignatureValidationException {
        if (key == null) {
            return false;
        }
        try {
            String sigAlgDecoded = URLDecoder.decode(sigAlg, "UTF-8");
            byte[] signatureDecoded = Base64.decode(URLDecoder.decode(signature, "UTF-8"));

            StringBuilder queryParams = new StringBuilder();

            // The signed string is rebuilt in the fixed order SAMLResponse, RelayState (only if
            // present), SigAlg, using the undecoded values. With RelayState 'r1' it reads
            // 'SAMLResponse=abc&RelayState=r1&SigAlg=xyz'. Reordering or decoding these values
            // would make valid signatures fail.
            queryParams.append(SAML_RESPONSE_PARAM);
            queryParams.append('=');
            queryParams.append(samlResponseEncoded);

            if (relayState != null) {
                queryParams.append('&');
                queryParams.append(RELAY_STATE_PARAM);
                queryParams.append('=');
                queryParams.append(relayState);
            }

            queryParams.append('&');
            queryParams.append(SIG_ALG_PARAM);
            queryParams.append('=');
            queryParams.append(sigAlg);
            String queryString = queryParams.toString();

            BasicCredential credential = new BasicCredential();
            credential.setPublicKey(key);

            if (!SigningUtil.verifyWithURI(credential, sigAlgDecoded, signatureDecoded, queryString.getBytes())) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Verification of signature failed.");
                }
                return false;
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("Verification of signature succeeded.");
                }
                return true;
            }
        } catch (Exception e) {
            throw new SAMLException(e);
        }
    }

    /**
     * Returns a stream that inflates as it is read, so decompression happens while the builder
     * consumes it, not here.
     */
    private InputStream decodeMessage(String message) {
        byte[] decodedBytes = Base64.decode(message);
        ByteArrayInputStream bytesIn = new ByteArrayInputStream(decodedBytes);
        InflaterInputStream inflater = new InflaterInputStream(bytesIn, new Inflater(isUseGZIPCompression));
        return inflater;
    }

}
