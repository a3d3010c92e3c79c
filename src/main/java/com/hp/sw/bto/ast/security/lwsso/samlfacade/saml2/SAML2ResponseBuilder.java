package com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2;

import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLBootstrap;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.joda.time.DateTime;
import org.opensaml.common.SAMLVersion;
import org.opensaml.saml2.core.Assertion;
import org.opensaml.saml2.core.Issuer;
import org.opensaml.saml2.core.Response;
import org.opensaml.saml2.core.Status;
import org.opensaml.saml2.core.StatusCode;
import org.opensaml.xml.Configuration;
import org.opensaml.xml.XMLObject;
import org.opensaml.xml.io.Unmarshaller;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Builds a SAML 2 Response around one assertion, or reads a received one.
 */
public class SAML2ResponseBuilder {

    private static final Log logger = LogFactory.getLog(SAML2ResponseBuilder.class);

    private final Response response;

    /**
     * Parses a Response from its XML. Reading, parsing or a root other than a Response throws
     * SAMLException.
     */
    public SAML2ResponseBuilder(InputStream xml) {
        SAMLBootstrap.ensureBootstrapped();
        XMLObject xmlObject;
        try {
            Document document = Configuration.getParserPool().parse(xml);
            Element root = document.getDocumentElement();
            Unmarshaller unmarshaller = Configuration.getUnmarshallerFactory().getUnmarshaller(root);
            if (unmarshaller == null) {
                throw new SAMLException("Unknown SAML element [" + root.getNamespaceURI() + ":" + root.getLocalName() + "].");
            }
            xmlObject = unmarshaller.unmarshall(root);
        } catch (SAMLException e) {
            throw e;
        } catch (Exception e) {
            throw new SAMLException("Can not read the SAML 2 Response.", e);
        }
        if (!(xmlObject instanceof Response)) {
            throw new SAMLException("The SAML message is not a SAML 2 Response but [" + xmlObject.getElementQName() + "].");
        }
        response = (Response) xmlObject;
        if (logger.isDebugEnabled()) {
            logger.debug("Read SAML 2 Response [" + response.getID() + "].");
        }
    }

    /**
     * Builds a successful Response that carries the assertion of the wrapper, with its issuer and
     * destination.
     */
    public SAML2ResponseBuilder(SAML2AssertionWrapper assertionWrapper) {
        SAMLBootstrap.ensureBootstrapped();
        response = SAML2AssertionWrapper.build(Response.DEFAULT_ELEMENT_NAME);
        response.setID(SAML2AssertionWrapper.newID());
        response.setVersion(SAMLVersion.VERSION_20);
        response.setIssueInstant(new DateTime());
        response.setDestination(assertionWrapper.getDestination());

        Issuer issuer = SAML2AssertionWrapper.build(Issuer.DEFAULT_ELEMENT_NAME);
        issuer.setValue(assertionWrapper.getIssuer());
        response.setIssuer(issuer);

        StatusCode statusCode = SAML2AssertionWrapper.build(StatusCode.DEFAULT_ELEMENT_NAME);
        statusCode.setValue(StatusCode.SUCCESS_URI);
        Status status = SAML2AssertionWrapper.build(Status.DEFAULT_ELEMENT_NAME);
        status.setStatusCode(statusCode);
        response.setStatus(status);

        response.getAssertions().add(assertionWrapper.getAssertion());
    }

    public Response getResponse() {
        return response;
    }

    /**
     * @param recipient the expected destination, or null when none is required
     * @return true if no recipient is required or it equals the Destination of the Response
     */
    public boolean verifyDestination(String recipient) {
        if (recipient == null) {
            return true;
        }
        return recipient.equals(response.getDestination());
    }

    /**
     * @return a wrapper for each (not encrypted) assertion of the Response
     */
    public List<SAML2AssertionWrapper> createAssertionWrappers() {
        List<SAML2AssertionWrapper> wrappers = new ArrayList<SAML2AssertionWrapper>();
        for (Assertion assertion : response.getAssertions()) {
            wrappers.add(new SAML2AssertionWrapper(assertion));
        }
        return wrappers;
    }
}
