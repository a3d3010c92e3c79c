/*
 * Maps an XML configuration element to Java objects and back, using the JAXB 1 runtime classes of
 * its package. The element has a required keyStore child element, optional roleAttributeName and
 * groupAttributeName child elements, and an optional useGZIPCompression attribute.
 * Saml2BaseTypeImpl holds the outer values, and its nested KeyStoreTypeImpl holds the key store's
 * attributes. Each class has plain accessors, serialize methods that write its attributes and body
 * through an XMLSerializer, and an inner Unmarshaller that steps a numbered state machine through
 * SAX-style events. The outer Unmarshaller hands the keyStore attributes to a child
 * KeyStoreTypeImpl handler and picks up again when that child hands control back.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2BaseType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Saml2BaseTypeImpl implements Saml2BaseType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled from the roleAttributeName child element. Null means the element was absent, and
     * serializeBody then writes nothing for it.
     */
    protected String _RoleAttributeName;
    /**
     * The key store child object. serializeBody always writes a keyStore element for it, and the
     * outer Unmarshaller assigns it when it creates the child handler in enterAttribute.
     */
    protected Saml2BaseType.KeyStoreType _KeyStore;
    protected String _GroupAttributeName;
    /**
     * Records whether useGZIPCompression was given, either through the setter or by the
     * unmarshalled attribute. While this is false, the getter reports the default and
     * serializeAttributes leaves the attribute out. This lets an explicit false be told apart from
     * a value that was never set.
     */
    protected boolean has_UseGZIPCompression;
    protected boolean _UseGZIPCompression;
    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and then shared by every instance of this class.
     * The nested class keeps its own separate static copy.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Saml2BaseType.class);
    }

    public String getRoleAttributeName() {
        return _RoleAttributeName;
    }

    public void setRoleAttributeName(String value) {
        _RoleAttributeName = value;
    }

    public Saml2BaseType.KeyStoreType getKeyStore() {
        return _KeyStore;
    }

    public void setKeyStore(Saml2BaseType.KeyStoreType value) {
        _KeyStore = value;
    }

    public String getGroupAttributeName() {
        return _GroupAttributeName;
    }

    public void setGroupAttributeName(String value) {
        _GroupAttributeName = value;
    }

    /**
     * Until the setter or the unmarshaller records a value, this returns the default, which is
     * parsed from the literal "false". After a value is recorded, the stored field is returned,
     * even when it is false.
     */
    public boolean isUseGZIPCompression() {
        if (!has_UseGZIPCompression) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _UseGZIPCompression;
        }
    }

    /**
     * The flag is set together with the value, so serializeAttributes writes the attribute even
     * when the value is false.
     */
    public void setUseGZIPCompression(boolean value) {
        _UseGZIPCompression = value;
        has_UseGZIPCompression = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Saml2BaseTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in a fixed order: keyStore always, then roleAttributeName and
     * groupAttributeName only when they are non-null. Every element goes through the same call
     * sequence: start, namespace URIs, end of namespace declarations, attributes, end of
     * attributes, body, end. For keyStore, each of these phases is delegated to the child object.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "keyStore");
        // The cast to JAXBObject lets the serializer call back into KeyStoreTypeImpl in each
        // phase. Here that is its URIs; the next calls cover its attributes and then its body.
        context.childAsURIs(((JAXBObject) _KeyStore), "KeyStore");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _KeyStore), "KeyStore");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _KeyStore), "KeyStore");
        context.endElement();
        // Null means unset, so the optional element is skipped entirely rather than written as an
        // empty element.
        if (_RoleAttributeName != null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "roleAttributeName");
            context.endNamespaceDecls();
            context.endAttributes();
            // A conversion failure while printing goes to Util.handlePrintConversionException
            // instead of escaping from this block. If that handler returns, the element is still
            // closed by the following endElement call.
            try {
                context.text(((String) _RoleAttributeName), "RoleAttributeName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_GroupAttributeName != null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "groupAttributeName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((String) _GroupAttributeName), "GroupAttributeName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * useGZIPCompression is the only attribute on this element. It is written with an empty
     * namespace URI, and only when the has_ flag is set. The value is printed with
     * DatatypeConverter.printBoolean, so true becomes the text "true".
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        if (has_UseGZIPCompression) {
            context.startAttribute("", "useGZIPCompression");
            try {
                context.text(DatatypeConverter.printBoolean(_UseGZIPCompression), "UseGZIPCompression");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Adds no namespace URIs of its own. The keyStore child's URIs are requested separately,
     * inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (Saml2BaseType.class);
    }

    /**
     * The first call deserializes the schema fragment into the static field. Every call then wraps
     * that grammar in a new REDocumentDeclaration, so each caller gets its own validator while the
     * grammar itself is shared.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Holds the keyStoreFileName, keyStorePassword and keyStoreType attributes, plus the optional
     * lookForKeyStoreInClasspath flag. It has no element content: serializeBody is empty and all
     * of its data travels as attributes of the keyStore element that the outer class writes.
     */
    public static class KeyStoreTypeImpl implements Saml2BaseType.KeyStoreType, JAXBObject, UnmarshallableObject,
                                XMLSerializable, ValidatableObject {

        protected String _KeyStoreType;
        protected String _KeyStoreFileName;
        /**
         * Same pattern as the outer has_ flag. While this is false, the getter reports false and
         * serializeAttributes leaves the attribute out.
         */
        protected boolean has_LookForKeyStoreInClasspath;
        protected boolean _LookForKeyStoreInClasspath;
        protected String _KeyStorePassword;
        public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
        private static com.sun.msv.grammar.Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (Saml2BaseType.KeyStoreType.class);
        }

        public String getKeyStoreType() {
            return _KeyStoreType;
        }

        public void setKeyStoreType(String value) {
            _KeyStoreType = value;
        }

        public String getKeyStoreFileName() {
            return _KeyStoreFileName;
        }

        public void setKeyStoreFileName(String value) {
            _KeyStoreFileName = value;
        }

        /**
         * Returns the parsed default of false until a value is recorded, then returns the stored
         * value.
         */
        public boolean isLookForKeyStoreInClasspath() {
            if (!has_LookForKeyStoreInClasspath) {
                return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
            } else {
                return _LookForKeyStoreInClasspath;
            }
        }

        public void setLookForKeyStoreInClasspath(boolean value) {
            _LookForKeyStoreInClasspath = value;
            has_LookForKeyStoreInClasspath = true;
        }

        public String getKeyStorePassword() {
            return _KeyStorePassword;
        }

        public void setKeyStorePassword(String value) {
            _KeyStorePassword = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Saml2BaseTypeImpl.KeyStoreTypeImpl.Unmarshaller(context);
        }

        /**
         * Empty because every value of this type is an attribute. The outer serializeBody still
         * calls childAsBody, which arrives here.
         */
        public void serializeBody(XMLSerializer context)
                throws SAXException {
        }

        /**
         * Writes the three string attributes unconditionally, in the order file name, password,
         * type. The classpath flag is written only when it was set. Each string field is passed to
         * context.text as it is, even when it is null. Any conversion exception goes to
         * handlePrintConversionException.
         */
        public void serializeAttributes(XMLSerializer context)
                throws SAXException {
            context.startAttribute("", "keyStoreFileName");
            try {
                context.text(((String) _KeyStoreFileName), "KeyStoreFileName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "keyStorePassword");
            try {
                context.text(((String) _KeyStorePassword), "KeyStorePassword");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "keyStoreType");
            try {
                context.text(((String) _KeyStoreType), "KeyStoreType");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            if (has_LookForKeyStoreInClasspath) {
                context.startAttribute("", "lookForKeyStoreInClasspath");
                try {
                    context.text(DatatypeConverter.printBoolean(_LookForKeyStoreInClasspath), "LookForKeyStoreInClasspath");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(XMLSerializer context)
                throws SAXException {
        }

        public Class getPrimaryInterface() {
            return (Saml2BaseType.KeyStoreType.class);
        }

        public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * Reads the keyStore element's attributes in a fixed order. State 0 waits for
         * keyStoreFileName, 3 for keyStorePassword, 6 for keyStoreType, 9 for the optional
         * lookForKeyStoreInClasspath, and 12 means done. The pairs 1-2, 4-5, 7-8 and 10-11 mark
         * being inside each attribute: first after enterAttribute, then after its text. Reaching
         * 12 hands the next event back to the parent handler.
         */
        public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------------");
            }

            /**
             * Lets a caller begin at a given state instead of 0. The delegated constructor sets up
             * the context first, and only then is the state overwritten.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            /**
             * Returns the enclosing KeyStoreTypeImpl, whose fields the eatText methods fill in.
             */
            public Object owner() {
                return (Saml2BaseTypeImpl.KeyStoreTypeImpl.this);
            }

            /**
             * In each waiting state, the expected attribute is looked up among the context's
             * pending attributes. If it is found, its value is taken and stored, and the loop
             * continues in the next state, so one event can pass through several states. Example:
             * with all four attributes pending, one call goes 0→3→6→9→12 and then hands the
             * element to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException {
                int attIdx;
                do {
                    switch (state) {
                        case 0:
                            // getAttribute returns a negative index when the attribute is not
                            // pending. eatAttribute then supplies the value at the index it was
                            // given.
                            attIdx = context.getAttribute("", "keyStoreFileName");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText4(v);
                                continue;
                            }
                            // A missing required attribute breaks out to the base-class
                            // enterElement. Only state 9 skips ahead instead.
                            break;
                        case 3:
                            attIdx = context.getAttribute("", "keyStorePassword");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                                continue;
                            }
                            break;
                        case 6:
                            attIdx = context.getAttribute("", "keyStoreType");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText1(v);
                                continue;
                            }
                            break;
                        // lookForKeyStoreInClasspath is optional. When it is absent, the machine
                        // still moves to 12 and has_LookForKeyStoreInClasspath stays false, so the
                        // getter reports false.
                        case 9:
                            attIdx = context.getAttribute("", "lookForKeyStoreInClasspath");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText3(v);
                                continue;
                            }
                            state = 12;
                            continue;
                        case 12:
                            // Once all attributes are handled, the event belongs to the enclosing
                            // element, so it is passed back to the parent. In
                            // Saml2BaseTypeImpl.Unmarshaller, that parent carries on in state 5.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                    }
                    // Reached through break: from states 0, 3 or 6 when the required attribute is
                    // missing, or from an in-attribute state such as 1 or 2, which has no case
                    // here.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                } while (true);
            }

            /**
             * Stores keyStoreType exactly as given. Unlike the outer class's string fields, no
             * whitespace collapsing is applied, so " abc " stays " abc ".
             */
            private void eatText1(final String value)
                    throws SAXException {
                try {
                    _KeyStoreType = ((String) value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores the password string exactly as given, with no whitespace processing.
             */
            private void eatText2(final String value)
                    throws SAXException {
                try {
                    _KeyStorePassword = ((String) value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Collapses whitespace before parsing, so " true " parses as true. The has_ flag is
             * set only after parseBoolean returns. If parseBoolean throws, the flag stays as it
             * was and the exception goes to handleParseConversionException.
             */
            private void eatText3(final String value)
                    throws SAXException {
                try {
                    _LookForKeyStoreInClasspath = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                    has_LookForKeyStoreInClasspath = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores keyStoreFileName exactly as given, with no whitespace processing.
             */
            private void eatText4(final String value)
                    throws SAXException {
                try {
                    _KeyStoreFileName = ((String) value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Mirrors enterElement. An end tag that arrives while attributes are still pending
             * takes them in order. State 12 then hands the end tag to the parent, whose state 5 is
             * waiting for the keyStore end tag.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                do {
                    switch (state) {
                        case 0:
                            attIdx = context.getAttribute("", "keyStoreFileName");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText4(v);
                                continue;
                            }
                            break;
                        case 3:
                            attIdx = context.getAttribute("", "keyStorePassword");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                                continue;
                            }
                            break;
                        case 6:
                            attIdx = context.getAttribute("", "keyStoreType");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText1(v);
                                continue;
                            }
                            break;
                        case 9:
                            attIdx = context.getAttribute("", "lookForKeyStoreInClasspath");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText3(v);
                                continue;
                            }
                            state = 12;
                            continue;
                        case 12:
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                } while (true);
            }

            /**
             * Handles attributes delivered as separate events. A matching name moves to the
             * in-attribute state (0→1, 3→4, 6→7, 9→10), which waits for the text. Because ==
             * compares references, a name matches only when the caller passes the same interned
             * string instances as these literals.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                do {
                    switch (state) {
                        case 0:
                            if (("keyStoreFileName" == ___local) && ("" == ___uri)) {
                                state = 1;
                                return;
                            }
                            break;
                        case 3:
                            if (("keyStorePassword" == ___local) && ("" == ___uri)) {
                                state = 4;
                                return;
                            }
                            break;
                        case 6:
                            if (("keyStoreType" == ___local) && ("" == ___uri)) {
                                state = 7;
                                return;
                            }
                            break;
                        case 9:
                            if (("lookForKeyStoreInClasspath" == ___local) && ("" == ___uri)) {
                                state = 10;
                                return;
                            }
                            // Any other attribute in state 9 means the optional flag is absent.
                            // The machine finishes and passes that attribute back to the parent.
                            state = 12;
                            continue;
                        case 12:
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                } while (true);
            }

            /**
             * Closes an attribute. In states 2, 5, 8 or 11, the matching name moves on to the next
             * waiting state: 3, 6, 9 or 12. The waiting states 0, 3, 6 and 9 also take pending
             * attributes, exactly as in enterElement.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException {
                int attIdx;
                do {
                    switch (state) {
                        case 0:
                            attIdx = context.getAttribute("", "keyStoreFileName");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText4(v);
                                continue;
                            }
                            break;
                        case 2:
                            if (("keyStoreFileName" == ___local) && ("" == ___uri)) {
                                state = 3;
                                return;
                            }
                            break;
                        case 3:
                            attIdx = context.getAttribute("", "keyStorePassword");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                                continue;
                            }
                            break;
                        case 5:
                            if (("keyStorePassword" == ___local) && ("" == ___uri)) {
                                state = 6;
                                return;
                            }
                            break;
                        case 6:
                            attIdx = context.getAttribute("", "keyStoreType");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText1(v);
                                continue;
                            }
                            break;
                        case 8:
                            if (("keyStoreType" == ___local) && ("" == ___uri)) {
                                state = 9;
                                return;
                            }
                            break;
                        case 9:
                            attIdx = context.getAttribute("", "lookForKeyStoreInClasspath");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText3(v);
                                continue;
                            }
                            state = 12;
                            continue;
                        case 12:
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        case 11:
                            if (("lookForKeyStoreInClasspath" == ___local) && ("" == ___uri)) {
                                state = 12;
                                return;
                            }
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                } while (true);
            }

            /**
             * Text in states 1, 4, 7 and 10 is the value of the attribute just entered; it is
             * stored, and the state moves to 2, 5, 8 or 11. In waiting states 0, 3 and 6, text is
             * dropped when the attribute is not pending, instead of going to the base class. A
             * RuntimeException anywhere goes to handleUnexpectedTextException together with the
             * text.
             */
            public void handleText(final String value)
                    throws SAXException {
                try {
                    int attIdx;
                    do {
                        switch (state) {
                            case 0:
                                attIdx = context.getAttribute("", "keyStoreFileName");
                                if (attIdx >= 0) {
                                    final String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText4(v);
                                    continue;
                                }
                                return;
                            case 1:
                                state = 2;
                                eatText4(value);
                                return;
                            case 3:
                                attIdx = context.getAttribute("", "keyStorePassword");
                                if (attIdx >= 0) {
                                    final String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText2(v);
                                    continue;
                                }
                                return;
                            case 4:
                                state = 5;
                                eatText2(value);
                                return;
                            case 6:
                                attIdx = context.getAttribute("", "keyStoreType");
                                if (attIdx >= 0) {
                                    final String v = context.eatAttribute(attIdx);
                                    state = 9;
                                    eatText1(v);
                                    continue;
                                }
                                return;
                            case 7:
                                state = 8;
                                eatText1(value);
                                return;
                            case 9:
                                attIdx = context.getAttribute("", "lookForKeyStoreInClasspath");
                                if (attIdx >= 0) {
                                    final String v = context.eatAttribute(attIdx);
                                    state = 12;
                                    eatText3(v);
                                    continue;
                                }
                                state = 12;
                                continue;
                            case 10:
                                state = 11;
                                eatText3(value);
                                return;
                            case 12:
                                // Text after the last attribute belongs to the enclosing element
                                // and is passed back to the parent.
                                revertToParentFromText(value);
                                return;
                        }
                        return;
                    } while (true);
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * States for the outer element. State 0 handles the optional useGZIPCompression attribute,
     * with 1-2 marking being inside it. State 3 expects the keyStore start tag, 4 is inside
     * keyStore before its attributes, and 5 is where this handler carries on after the child hands
     * back control. State 6 handles the optional roleAttributeName element (7-8), 9 the optional
     * groupAttributeName element (10-11), and 12 means done.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (Saml2BaseTypeImpl.this);
        }

        /**
         * Trace for an element with useGZIPCompression="1", a keyStore child and one
         * roleAttributeName child. The states go 0→3, then the keyStore start tag moves 3→4, and
         * the child handler runs. The keyStore end tag moves 5→6, and the role element moves
         * 6→7→8→9. Finally the parent's end tag moves 9→12 and is handed back.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 0:
                        // The attribute is optional. Whether it is present or not, state 0 ends in
                        // 3, and a document without it leaves has_UseGZIPCompression false.
                        attIdx = context.getAttribute("", "useGZIPCompression");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case 3:
                        // Names are compared with ==, so they must be interned. pushAttributes
                        // makes the start tag's attributes available to getAttribute in state 4.
                        // The matching popAttributes runs on the keyStore end tag in state 5.
                        if (("keyStore" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return;
                        }
                        break;
                    case 4:
                        // keyStoreFileName is what starts the child. Here the attribute is
                        // consumed rather than eaten, and the start tag is then forwarded to
                        // whichever handler the context now reports as current, instead of being
                        // handled in this class.
                        attIdx = context.getAttribute("", "keyStoreFileName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // If keyStore has no pending keyStoreFileName attribute, the event goes to
                        // the base-class enterElement.
                        break;
                    case 6:
                        if (("roleAttributeName" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return;
                        }
                        // roleAttributeName is optional. Any other element moves the state to 9,
                        // and the same element is checked again as a possible groupAttributeName.
                        state = 9;
                        continue;
                    case 9:
                        if (("groupAttributeName" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return;
                        }
                        // Neither optional element matched, so the machine finishes and state 12
                        // hands this element to the parent.
                        state = 12;
                        continue;
                    case 12:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Collapses whitespace before storing, so "  a   b " is stored as "a b". eatText3 does the
         * same for the role name.
         */
        private void eatText2(final String value)
                throws SAXException {
            try {
                _GroupAttributeName = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value)
                throws SAXException {
            try {
                _RoleAttributeName = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace, then parses, so " true " gives true. The has_ flag is set only if
         * parseBoolean returns without throwing.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _UseGZIPCompression = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseGZIPCompression = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. State 0 takes a pending useGZIPCompression attribute first, and state
         * 4 forwards the end tag to the current handler once keyStoreFileName is consumed.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "useGZIPCompression");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case 4:
                        attIdx = context.getAttribute("", "keyStoreFileName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 5:
                        // Reached after the child hands control back in state 5. Popping here
                        // matches the pushAttributes done at the keyStore start tag.
                        if (("keyStore" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    // The parent's end tag in state 6 or 9 means the optional elements are
                    // missing. The loop moves 6→9→12 and hands the tag back, all in one call.
                    case 6:
                        state = 9;
                        continue;
                    case 8:
                        if (("roleAttributeName" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case 9:
                        state = 12;
                        continue;
                    case 11:
                        if (("groupAttributeName" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case 12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Attributes that arrive as separate events. In state 0, a useGZIPCompression attribute
         * moves to 1 and waits for its text; any other attribute skips to 3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case 0:
                        if (("useGZIPCompression" == ___local) && ("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case 4:
                        if (("keyStoreFileName" == ___local) && ("" == ___uri)) {
                            // The child handler is created here, and the object it returns is
                            // stored in _KeyStore right away. The argument 5 is the state this
                            // handler carries on in once the child hands back control; nothing
                            // else in this class assigns state 5.
                            _KeyStore = ((Saml2BaseTypeImpl.KeyStoreTypeImpl) spawnChildFromEnterAttribute(Saml2BaseTypeImpl.KeyStoreTypeImpl.class, 5, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case 6:
                        state = 9;
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    case 12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Closes attributes. In state 2, the end of useGZIPCompression moves to 3. In state 4, the
         * close is forwarded to the current handler once keyStoreFileName is consumed.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 0:
                        attIdx = context.getAttribute("", "useGZIPCompression");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case 2:
                        if (("useGZIPCompression" == ___local) && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case 4:
                        attIdx = context.getAttribute("", "keyStoreFileName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case 6:
                        state = 9;
                        continue;
                    case 9:
                        state = 12;
                        continue;
                    case 12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Text in state 1 is the useGZIPCompression value, in 7 the role name, and in 10 the group
         * name. Each is stored and the state moves one step on. A RuntimeException goes to
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case 0:
                            attIdx = context.getAttribute("", "useGZIPCompression");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        case 1:
                            state = 2;
                            eatText1(value);
                            return;
                        case 4:
                            // The text is forwarded to the current handler only when
                            // keyStoreFileName is still pending. Otherwise it is dropped here.
                            attIdx = context.getAttribute("", "keyStoreFileName");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        case 6:
                            // Text where an optional element could begin means neither remaining
                            // element is present. The state moves to 12, and the text is passed to
                            // the parent.
                            state = 9;
                            continue;
                        case 7:
                            state = 8;
                            eatText3(value);
                            return;
                        case 9:
                            state = 12;
                            continue;
                        case 10:
                            state = 11;
                            eatText2(value);
                            return;
                        case 12:
                            revertToParentFromText(value);
                            return;
                    }
                    return;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
