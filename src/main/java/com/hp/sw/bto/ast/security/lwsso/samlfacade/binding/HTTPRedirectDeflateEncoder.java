/*
 * Turns a SAML 2 Response into the three HTTP-Redirect query parameters. createQueryParams first
 * bootstraps OpenSAML and marshals the Response to XML. It then deflates and Base64-encodes the
 * XML, and signs the URL-encoded SAMLResponse and SigAlg pair with the private key of the
 * SignatureConf. All values are returned unencoded. The compression flag, fixed at construction,
 * selects raw or zlib-wrapped deflate and has to match the decoder's setting.
 */
package com.hp.sw.bto.ast.security.lwsso.samlfacade.binding;

import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLBootstrap;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLException;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.signing.SignatureConf;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.opensaml.saml2.core.Response;
import org.opensaml.util.URLBuilder;
import org.opensaml.xml.Configuration;
import org.opensaml.xml.io.Marshaller;
import org.opensaml.xml.security.SigningUtil;
import org.opensaml.xml.security.credential.BasicCredential;
import org.opensaml.xml.util.Base64;
import org.opensaml.xml.util.Pair;
import org.opensaml.xml.util.XMLHelper;
import org.w3c.dom.Element;

/**
 * Writes a SAML 2 Response as the HTTP-Redirect binding parameters SAMLResponse, SigAlg and
 * Signature; the counterpart of {@link HTTPRedirectDeflateDecoder}. The values are returned raw:
 * the caller puts them into a URLBuilder, which URL-encodes them.
 */
public class HTTPRedirectDeflateEncoder {

    private static final Log logger = LogFactory.getLog(HTTPRedirectDeflateEncoder.class);

    /**
     * Passed as the nowrap argument of Deflater: true writes raw deflate data without the zlib
     * header and checksum.
     */
    private boolean isUseGZIPCompression = false;

    /**
     * @param isUseGZIPCompression the same flag the decoder gets: true deflates raw (no zlib
     *            header), false with the zlib wrapper.
     */
    public HTTPRedirectDeflateEncoder(boolean isUseGZIPCompression) {
        this.isUseGZIPCompression = isUseGZIPCompression;
    }

    public List<Pair<String, String>> createQueryParams(Response response, SignatureConf signatureConf) {
        // Must run before deflateAndBase64Encode uses the marshaller factory, or no marshaller is
        // registered for the Response.
        SAMLBootstrap.ensureBootstrapped();
        String samlResponse = deflateAndBase64Encode(response);
        // The same algorithm URI is sent as SigAlg and used by sign, so the advertised and the
        // actual algorithm always agree.
        String sigAlg = signatureConf.getSignatureAlgorithm();

        // The decoder verifies "SAMLResponse=<enc>&SigAlg=<enc>" built from the URL-encoded
        // values, so the same URL encoding is signed here.
        URLBuilder signedContent = new URLBuilder();
        // The order SAMLResponse then SigAlg matters: the signed octets are exactly this query
        // string, and any other order gives different bytes that fail verification.
        signedContent.getQueryParams().add(
                new Pair<String, String>(HTTPRedirectDeflateDecoder.SAML_RESPONSE_PARAM, samlResponse));
        signedContent.getQueryParams().add(
                new Pair<String, String>(HTTPRedirectDeflateDecoder.SIG_ALG_PARAM, sigAlg));
        String signature = sign(signedContent.buildQueryString(), signatureConf, sigAlg);

        // The values stay raw, Signature included; encoding them here as well would double-encode
        // them once the caller builds the URL.
        List<Pair<String, String>> queryParams = new ArrayList<Pair<String, String>>();
        queryParams.add(new Pair<String, String>(HTTPRedirectDeflateDecoder.SAML_RESPONSE_PARAM, samlResponse));
        queryParams.add(new Pair<String, String>(HTTPRedirectDeflateDecoder.SIG_ALG_PARAM, sigAlg));
        queryParams.add(new Pair<String, String>(HTTPRedirectDeflateDecoder.SIGNATURE_PARAM, signature));
        return queryParams;
    }

    private String deflateAndBase64Encode(Response response) {
        try {
            Marshaller marshaller = Configuration.getMarshallerFactory().getMarshaller(response);
            Element element = marshaller.marshall(response);
            String xml = XMLHelper.nodeToString(element);
            if (logger.isDebugEnabled()) {
                logger.debug("Encoding SAML 2 Response [" + xml + "].");
            }
            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
            // The first argument is the compression level; Deflater.DEFLATED equals 8, a valid
            // level just below the maximum of 9.
            Deflater deflater = new Deflater(Deflater.DEFLATED, isUseGZIPCompression);
            DeflaterOutputStream deflaterStream = new DeflaterOutputStream(bytesOut, deflater);
            deflaterStream.write(xml.getBytes("UTF-8"));
            // finish flushes the remaining compressed bytes before the buffer is read. end frees
            // the native memory of the Deflater, because close does not end a Deflater supplied by
            // the caller.
            deflaterStream.finish();
            deflaterStream.close();
            deflater.end();
            // DONT_BREAK_LINES keeps the Base64 text on one line, since embedded line breaks would
            // corrupt the query parameter.
            return Base64.encodeBytes(bytesOut.toByteArray(), Base64.DONT_BREAK_LINES);
        } catch (Exception e) {
            throw new SAMLException("Can not encode the SAML 2 Response.", e);
        }
    }

    private String sign(String signedContent, SignatureConf signatureConf, String sigAlg) {
        // Checked up front, so a missing key fails with a clear message rather than somewhere
        // inside SigningUtil.
        if (signatureConf.getPrivateKey() == null) {
            throw new SAMLException("No private key to sign the SAML 2 Response.");
        }
        try {
            BasicCredential credential = new BasicCredential();
            credential.setPrivateKey(signatureConf.getPrivateKey());
            // signWithURI maps the algorithm URI to a JCA signature and signs the UTF-8 bytes of
            // the query string. The raw signature bytes are then Base64-encoded on one line, like
            // the response.
            byte[] signature = SigningUtil.signWithURI(credential, sigAlg, signedContent.getBytes("UTF-8"));
            return Base64.encodeBytes(signature, Base64.DONT_BREAK_LINES);
        } catch (Exception e) {
            throw new SAMLException("Can not sign the SAML 2 Response with algorithm [" + sigAlg + "].", e);
        }
    }
}
