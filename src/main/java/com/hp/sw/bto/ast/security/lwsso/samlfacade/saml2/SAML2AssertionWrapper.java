/*
 * Holds one OpenSAML Assertion, either built from user data by the long constructor or received
 * and wrapped as is, and reads and checks it through null-tolerant accessors. The building
 * constructor bootstraps OpenSAML first. It then assembles the issuer, a bearer subject,
 * conditions, an authentication statement and optional attributes through the shared builder
 * factory. The wrapping constructor does no bootstrap. Time checks take the current time from the
 * caller and treat NotBefore as inclusive and NotOnOrAfter as exclusive. For example, with
 * NotOnOrAfter at 12:00, a check at 11:59:59 passes and a check at 12:00 fails.
 */
package com.hp.sw.bto.ast.security.lwsso.samlfacade.saml2;

import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLBootstrap;
import com.hp.sw.bto.ast.security.lwsso.samlfacade.SAMLException;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.joda.time.DateTime;
import org.opensaml.common.SAMLVersion;
import org.opensaml.common.impl.SecureRandomIdentifierGenerator;
import org.opensaml.saml2.core.Assertion;
import org.opensaml.saml2.core.Attribute;
import org.opensaml.saml2.core.AttributeStatement;
import org.opensaml.saml2.core.AttributeValue;
import org.opensaml.saml2.core.AuthnContext;
import org.opensaml.saml2.core.AuthnContextClassRef;
import org.opensaml.saml2.core.AuthnStatement;
import org.opensaml.saml2.core.Conditions;
import org.opensaml.saml2.core.Issuer;
import org.opensaml.saml2.core.NameID;
import org.opensaml.saml2.core.Subject;
import org.opensaml.saml2.core.SubjectConfirmation;
import org.opensaml.saml2.core.SubjectConfirmationData;
import org.opensaml.xml.Configuration;
import org.opensaml.xml.XMLObject;
import org.opensaml.xml.XMLObjectBuilderFactory;
import org.opensaml.xml.schema.XSAny;
import org.opensaml.xml.schema.XSString;

/**
 * Wraps one SAML 2 Assertion: builds it for a user, and reads and checks a received one.
 */
public class SAML2AssertionWrapper {

    /**
     * Never reassigned; accessors read it live, so changes made through getAssertion show up in
     * their results.
     */
    private final Assertion assertion;

    /**
     * Builds an Assertion with a bearer subject confirmation, conditions, an authentication
     * statement and one attribute per map entry.
     *
     * @param notBefore may be null
     * @param notOnOrAfter may be null
     * @param authnInstant may be null (now is used)
     * @param destination the recipient of the subject confirmation, may be null
     * @param attributes attribute name to values, may be null
     */
    public SAML2AssertionWrapper(String username, Date notBefore, Date notOnOrAfter, String authnContextClassRef,
            Date authnInstant, String issuer, String destination, Map<String, List<String>> attributes) {
        SAMLBootstrap.ensureBootstrapped();
        // One time value serves as IssueInstant and as the default AuthnInstant, so both are equal
        // when no authnInstant is given.
        DateTime now = new DateTime();

        assertion = build(Assertion.DEFAULT_ELEMENT_NAME);
        // Each built assertion gets a fresh random ID from newID.
        assertion.setID(newID());
        assertion.setVersion(SAMLVersion.VERSION_20);
        assertion.setIssueInstant(now);

        Issuer issuerObject = build(Issuer.DEFAULT_ELEMENT_NAME);
        issuerObject.setValue(issuer);
        assertion.setIssuer(issuerObject);

        NameID nameID = build(NameID.DEFAULT_ELEMENT_NAME);
        nameID.setValue(username);
        SubjectConfirmationData confirmationData = build(SubjectConfirmationData.DEFAULT_ELEMENT_NAME);
        // The same notOnOrAfter bounds both the subject confirmation data and the conditions, so
        // the confirmation and the token expire together.
        confirmationData.setNotOnOrAfter(toDateTime(notOnOrAfter));
        confirmationData.setRecipient(destination);
        SubjectConfirmation confirmation = build(SubjectConfirmation.DEFAULT_ELEMENT_NAME);
        // Bearer method: the assertion is accepted from whoever presents it, limited only by the
        // confirmation data checked in verifySubjectConfirmationData.
        confirmation.setMethod(SubjectConfirmation.METHOD_BEARER);
        confirmation.setSubjectConfirmationData(confirmationData);
        Subject subject = build(Subject.DEFAULT_ELEMENT_NAME);
        subject.setNameID(nameID);
        subject.getSubjectConfirmations().add(confirmation);
        assertion.setSubject(subject);

        Conditions conditions = build(Conditions.DEFAULT_ELEMENT_NAME);
        // A null date stays null through toDateTime, which leaves that bound out of the built
        // object.
        conditions.setNotBefore(toDateTime(notBefore));
        conditions.setNotOnOrAfter(toDateTime(notOnOrAfter));
        assertion.setConditions(conditions);

        AuthnContextClassRef classRef = build(AuthnContextClassRef.DEFAULT_ELEMENT_NAME);
        classRef.setAuthnContextClassRef(authnContextClassRef);
        AuthnContext authnContext = build(AuthnContext.DEFAULT_ELEMENT_NAME);
        authnContext.setAuthnContextClassRef(classRef);
        AuthnStatement authnStatement = build(AuthnStatement.DEFAULT_ELEMENT_NAME);
        authnStatement.setAuthnInstant(authnInstant == null ? now : toDateTime(authnInstant));
        authnStatement.setAuthnContext(authnContext);
        assertion.getAuthnStatements().add(authnStatement);

        // A null or empty map adds no AttributeStatement at all, rather than an empty one.
        if (attributes != null && !attributes.isEmpty()) {
            AttributeStatement attributeStatement = build(AttributeStatement.DEFAULT_ELEMENT_NAME);
            for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
                // Entries with a null key are skipped because an Attribute needs a Name; a null
                // value list still yields an Attribute with no values.
                if (entry.getKey() == null) {
                    continue;
                }
                Attribute attribute = build(Attribute.DEFAULT_ELEMENT_NAME);
                attribute.setName(entry.getKey());
                if (entry.getValue() != null) {
                    for (String value : entry.getValue()) {
                        // Each value is built as an xs:string typed AttributeValue, so
                        // getAttributes reads it back through its XSString branch.
                        XSString attributeValue = (XSString) Configuration.getBuilderFactory()
                                .getBuilder(XSString.TYPE_NAME)
                                .buildObject(AttributeValue.DEFAULT_ELEMENT_NAME, XSString.TYPE_NAME);
                        attributeValue.setValue(value);
                        attribute.getAttributeValues().add(attributeValue);
                    }
                }
                attributeStatement.getAttributes().add(attribute);
            }
            assertion.getAttributeStatements().add(attributeStatement);
        }
    }

    /**
     * Wraps a received Assertion.
     */
    public SAML2AssertionWrapper(Assertion assertion) {
        // No bootstrap and no copy: the caller's object is used directly, and changes to it show
        // through this wrapper.
        this.assertion = assertion;
    }

    public Assertion getAssertion() {
        return assertion;
    }

    /**
     * @return the Issuer value, or null
     */
    public String getIssuer() {
        return assertion.getIssuer() == null ? null : assertion.getIssuer().getValue();
    }

    /**
     * @return the Recipient of the first subject confirmation that has one, or null
     */
    public String getDestination() {
        if (assertion.getSubject() == null) {
            return null;
        }
        // Confirmations without data or without a recipient are passed over, so the first
        // recipient in document order wins.
        for (SubjectConfirmation confirmation : assertion.getSubject().getSubjectConfirmations()) {
            SubjectConfirmationData data = confirmation.getSubjectConfirmationData();
            if (data != null && data.getRecipient() != null) {
                return data.getRecipient();
            }
        }
        return null;
    }

    /**
     * @return true if the assertion has an authentication statement
     */
    public boolean isAuthenticated() {
        // Only the presence of an authentication statement counts; its instant and context class
        // are not checked.
        return !assertion.getAuthnStatements().isEmpty();
    }

    /**
     * @param method the confirmation method required, for example the bearer method
     * @param recipient the recipient required, or null to accept any
     * @param now the time to check against
     * @return true if a subject confirmation of that method has data valid at now for that
     *         recipient
     */
    public boolean verifySubjectConfirmationData(String method, String recipient, Date now) {
        if (assertion.getSubject() == null) {
            return false;
        }
        DateTime time = new DateTime(now);
        // Every test failure moves on to the next confirmation; any single confirmation passing
        // all tests is enough to return true.
        for (SubjectConfirmation confirmation : assertion.getSubject().getSubjectConfirmations()) {
            if (method != null && !method.equals(confirmation.getMethod())) {
                continue;
            }
            SubjectConfirmationData data = confirmation.getSubjectConfirmationData();
            if (data == null) {
                continue;
            }
            // NotBefore is inclusive: a time equal to it passes.
            if (data.getNotBefore() != null && time.isBefore(data.getNotBefore())) {
                continue;
            }
            // NotOnOrAfter is exclusive: at that very instant the data is already expired.
            if (data.getNotOnOrAfter() != null && !time.isBefore(data.getNotOnOrAfter())) {
                continue;
            }
            // A null recipient argument accepts any recipient, including none at all.
            if (recipient != null && !recipient.equals(data.getRecipient())) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * @return true if now is within NotBefore (inclusive) and NotOnOrAfter (exclusive) of the
     *         conditions; absent bounds pass
     */
    public boolean verifyConditions(Date now) {
        Conditions conditions = assertion.getConditions();
        if (conditions == null) {
            // No Conditions element means no time limit, so the check passes.
            return true;
        }
        DateTime time = new DateTime(now);
        if (conditions.getNotBefore() != null && time.isBefore(conditions.getNotBefore())) {
            return false;
        }
        if (conditions.getNotOnOrAfter() != null && !time.isBefore(conditions.getNotOnOrAfter())) {
            return false;
        }
        return true;
    }

    /**
     * @return the NotOnOrAfter of the conditions, or null
     */
    public Date getNotOnOrAfter() {
        Conditions conditions = assertion.getConditions();
        if (conditions == null || conditions.getNotOnOrAfter() == null) {
            return null;
        }
        // Null for absent conditions and for an absent bound alike; the reuse check in SAMLUtils
        // treats null as no expiry.
        return conditions.getNotOnOrAfter().toDate();
    }

    /**
     * @return the NameID value of the subject, or null
     */
    public String getUsername() {
        if (assertion.getSubject() == null || assertion.getSubject().getNameID() == null) {
            return null;
        }
        return assertion.getSubject().getNameID().getValue();
    }

    /**
     * @return attribute name to values, from all attribute statements
     */
    public Map<String, List<String>> getAttributes() {
        Map<String, List<String>> attributes = new HashMap<String, List<String>>();
        // Attributes with the same name across statements are merged into one list, in document
        // order.
        for (AttributeStatement statement : assertion.getAttributeStatements()) {
            for (Attribute attribute : statement.getAttributes()) {
                List<String> values = attributes.get(attribute.getName());
                if (values == null) {
                    // An attribute whose values are all skipped still gets an entry with an empty
                    // list.
                    values = new ArrayList<String>();
                    attributes.put(attribute.getName(), values);
                }
                for (XMLObject value : attribute.getAttributeValues()) {
                    // Only XSString and XSAny values are read; values of other types are dropped
                    // silently.
                    if (value instanceof XSString) {
                        values.add(((XSString) value).getValue());
                    } else if (value instanceof XSAny) {
                        values.add(((XSAny) value).getTextContent());
                    }
                }
            }
        }
        return attributes;
    }

    @Override
    public String toString() {
        return "SAML2AssertionWrapper[id=" + assertion.getID() + ", issuer=" + getIssuer() + ", username="
                + getUsername() + ", notOnOrAfter=" + getNotOnOrAfter() + "]";
    }

    /**
     * The unchecked cast relies on the caller's target type, so a mismatch surfaces as
     * ClassCastException at the assignment. getBuilder yields null for an unregistered element
     * name, which is why OpenSAML must be bootstrapped first.
     */
    @SuppressWarnings("unchecked")
    static <T extends XMLObject> T build(QName elementName) {
        XMLObjectBuilderFactory builderFactory = Configuration.getBuilderFactory();
        return (T) builderFactory.getBuilder(elementName).buildObject(elementName);
    }

    static String newID() {
        try {
            // Its constructor throws NoSuchAlgorithmException when the secure random algorithm is
            // not available; that exception is rethrown unchecked as SAMLException.
            return new SecureRandomIdentifierGenerator().generateIdentifier();
        } catch (NoSuchAlgorithmException e) {
            throw new SAMLException(e);
        }
    }

    private static DateTime toDateTime(Date date) {
        // Null-preserving conversion, so optional bounds and instants can be passed straight
        // through.
        return date == null ? null : new DateTime(date);
    }
}
