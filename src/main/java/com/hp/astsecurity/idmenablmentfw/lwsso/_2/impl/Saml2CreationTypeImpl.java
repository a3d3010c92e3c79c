/*
 * Holds a private key alias, a private key password, a signature algorithm and an integer
 * expiration period on top of what Saml2BaseTypeImpl keeps, and moves them to and from XML through
 * the JAXB runtime. Writing puts the three strings out as unqualified attributes before the base
 * type's attributes. It puts the base body before an expirationPeriod child element in the lwsso
 * 2.0 namespace. The nested Unmarshaller reads that same layout back as a state machine: the three
 * attributes in order, then base content through a spawned base-type unmarshaller, then
 * expirationPeriod, then control returns to the parent handler. Both directions share
 * has_ExpirationPeriod, which only the setter or a successful parse sets to true.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Saml2CreationTypeImpl
    extends Saml2BaseTypeImpl
    implements Saml2CreationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Tells an unset expiration period from a real 0, since the int field alone cannot; nothing in
     * this class ever clears it back to false.
     */
    protected boolean has_ExpirationPeriod;
    protected int _ExpirationPeriod;
    protected String _PrivateKeyAlias;
    protected String _SignatureAlgorithm;
    protected String _PrivateKeyPassword;
    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Shared by every instance and filled lazily by createRawValidator.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Saml2CreationType.class;
    }

    public int getExpirationPeriod() {
        return _ExpirationPeriod;
    }

    /**
     * Marks the period as present, so the serialize methods stop reporting it as missing.
     */
    public void setExpirationPeriod(int value) {
        _ExpirationPeriod = value;
        has_ExpirationPeriod = true;
    }

    public String getPrivateKeyAlias() {
        return _PrivateKeyAlias;
    }

    public void setPrivateKeyAlias(String value) {
        _PrivateKeyAlias = value;
    }

    public String getSignatureAlgorithm() {
        return _SignatureAlgorithm;
    }

    public void setSignatureAlgorithm(String value) {
        _SignatureAlgorithm = value;
    }

    public String getPrivateKeyPassword() {
        return _PrivateKeyPassword;
    }

    public void setPrivateKeyPassword(String value) {
        _PrivateKeyPassword = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Saml2CreationTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes element content in the order the Unmarshaller expects: base content first (read in
     * state 9), then expirationPeriod (read from state 10). A missing period is reported to the
     * serializer. If reportError returns, the element is still written with the field's value,
     * which is 0 when it was never set.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_ExpirationPeriod) {
            context.reportError(Util.createMissingObjectError(this, "ExpirationPeriod"));
        }
        super.serializeBody(context);
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "expirationPeriod");
        // The element has no attributes, so namespace declarations and attributes are closed right
        // away, before its text is written.
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt turns the int into its lexical form, for example 3600 becomes "3600". A
            // conversion failure goes to handlePrintConversionException instead of escaping this
            // method.
            context.text(DatatypeConverter.printInt(_ExpirationPeriod), "ExpirationPeriod");
        } catch (Exception e) {
            com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Emits privateKeyAlias, privateKeyPassword and signatureAlgorithm in that fixed order with no
     * namespace, then the base type's attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_ExpirationPeriod) {
            context.reportError(Util.createMissingObjectError(this, "ExpirationPeriod"));
        }
        context.startAttribute("", "privateKeyAlias");
        try {
            context.text(_PrivateKeyAlias, "PrivateKeyAlias");
        } catch (Exception e) {
            com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "privateKeyPassword");
        try {
            context.text(_PrivateKeyPassword, "PrivateKeyPassword");
        } catch (Exception e) {
            com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "signatureAlgorithm");
        try {
            context.text(_SignatureAlgorithm, "SignatureAlgorithm");
        } catch (Exception e) {
            com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Base attributes come after this type's own three, so the output order is the same as the
        // order the Unmarshaller consumes them.
        super.serializeAttributes(context);
    }

    /**
     * This type declares no namespace URIs of its own; it only repeats the missing-period check
     * and lets the base type add its URIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_ExpirationPeriod) {
            context.reportError(Util.createMissingObjectError(this, "ExpirationPeriod"));
        }
        super.serializeURIs(context);
    }

    public Class getPrimaryInterface() {
        return Saml2CreationType.class;
    }

    /**
     * The first call deserializes the schema fragment and caches it in the static field; every
     * call wraps that grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Fills the enclosing instance from parse events using the inherited state field. States 0 to
     * 2 read privateKeyAlias, 3 to 5 privateKeyPassword, and 6 to 8 signatureAlgorithm. State 9
     * hands base content to a base-type unmarshaller. States 10 to 12 read the expirationPeriod
     * element, and 13 means done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a caller resume the machine at a later state instead of 0; the public constructor
         * runs first, then the state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, not a new one.
         */
        public Object owner() {
            return Saml2CreationTypeImpl.this;
        }

        /**
         * In states 0, 3 and 6 it first checks whether the expected attribute is still pending in
         * the context; if so it eats it, stores it and loops with the advanced state. For example,
         * with alias and algorithm pending but no password, the machine goes 0 to 3, finds nothing
         * in state 3, and falls through to the superclass handling.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "privateKeyAlias");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText3(v);
                            continue outer;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "useGZIPCompression");
                        if (attIdx >= 0) {
                            // After the pending useGZIPCompression attribute is consumed, the same
                            // element event is replayed to whatever handler is now current.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Names are compared by reference, so this matches only when the runtime
                        // passes interned strings.
                        if (("keyStore" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // Base-type content such as keyStore is parsed by Saml2BaseTypeImpl's
                            // own unmarshaller on the same object. This handler resumes in state
                            // 10 once that unmarshaller returns.
                            spawnHandlerFromEnterElement((((Saml2BaseTypeImpl)Saml2CreationTypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "signatureAlgorithm");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  13 :
                        // Once expirationPeriod has closed, any further element belongs to the
                        // parent, so the event is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  10 :
                        if (("expirationPeriod" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The expirationPeriod element's attributes are pushed so they are in
                            // scope while its text is read. They are popped in state 12 of
                            // leaveElement.
                            context.pushAttributes(__atts, true);
                            state = 11;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "privateKeyPassword");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores the password text exactly as given, with no whitespace processing.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _PrivateKeyPassword = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the algorithm text exactly as given, with no whitespace processing.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _SignatureAlgorithm = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the alias text exactly as given, with no whitespace processing.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _PrivateKeyAlias = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same pending-attribute catch-up as enterElement, so an end tag can also drain
         * attributes that arrived without separate attribute events.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "privateKeyAlias");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText3(v);
                            continue outer;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "useGZIPCompression");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "signatureAlgorithm");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  12 :
                        if (("expirationPeriod" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // Pops the attributes pushed when expirationPeriod opened. Skipping
                            // this would leave them on the context's stack for later elements.
                            context.popAttributes();
                            state = 13;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "privateKeyPassword");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Seeing an expected attribute name moves state 0, 3 or 6 to 1, 4 or 7, where handleText
         * then waits for the value. In state 9, useGZIPCompression starts the base-type
         * unmarshaller, which resumes this one in state 10.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("privateKeyAlias" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return;
                    }
                    break;
                case  9 :
                    if (("useGZIPCompression" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((Saml2BaseTypeImpl)Saml2CreationTypeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return;
                    }
                    break;
                case  6 :
                    if (("signatureAlgorithm" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return;
                    }
                    break;
                case  13 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  3 :
                    if (("privateKeyPassword" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 close the attribute whose value was just read, moving to 3, 6 and 9.
         * States 0, 3, 6 and 9 again check for a pending attribute before giving up to the
         * superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "privateKeyAlias");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText3(v);
                            continue outer;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "useGZIPCompression");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "signatureAlgorithm");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  8 :
                        if (("signatureAlgorithm" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  5 :
                        if (("privateKeyPassword" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "privateKeyPassword");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  2 :
                        if (("privateKeyAlias" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Value text is taken only in states 1, 4, 7 and 11, each advancing by one: 1 to 2 for the
         * alias, 4 to 5 for the password, 7 to 8 for the algorithm, and 11 to 12 for the period.
         * In states 0, 3, 6 and 9 with nothing pending, and in any other unlisted state, the text
         * is ignored.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "privateKeyAlias");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText3(v);
                                continue outer;
                            }
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "useGZIPCompression");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // The text is forwarded to the handler that became current after
                                // consuming useGZIPCompression.
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "signatureAlgorithm");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText2(v);
                                continue outer;
                            }
                            return;
                        case  13 :
                            // After completion, text belongs to the parent handler.
                            revertToParentFromText(value);
                            return;
                        case  7 :
                            state = 8;
                            eatText2(value);
                            return;
                        case  4 :
                            state = 5;
                            eatText1(value);
                            return;
                        case  11 :
                            state = 12;
                            // Only state 11, inside expirationPeriod, parses the text as an int.
                            eatText4(value);
                            return;
                        case  1 :
                            state = 2;
                            eatText3(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "privateKeyPassword");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue outer;
                            }
                            return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any step is passed to handleUnexpectedTextException
                // along with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses whitespace before parsing, so " 30\n" becomes "30" and then 30, and the
         * presence flag is set. Text such as "abc" makes parseInt throw; the flag is not set and
         * handleParseConversionException decides what follows.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _ExpirationPeriod = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_ExpirationPeriod = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
