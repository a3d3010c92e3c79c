/*
 * Holds the settings of an inbound basic-authentication handler, a verifyPrincipal flag and a
 * parseUserDetails choice, on top of the common handler data kept by HandlerTypeImpl, and maps
 * them to and from XML attributes. Getters return defaults (true and NEVER) while a value is
 * unset, and serializeAttributes writes only the values that were actually set, ahead of the
 * parent's attributes. The inner Unmarshaller is a state machine driven by element, attribute and
 * text events. It reads parseUserDetails, then verifyPrincipal, then hands the remaining content
 * to a HandlerTypeImpl unmarshaller and finally returns control to its parent. Both directions
 * share the three instance fields.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InBasicAuthenticationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.ParseHPTokenType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InBasicAuthenticationTypeImpl extends HandlerTypeImpl implements InBasicAuthenticationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Separates "never set" from an explicit false; the setter and the unmarshaller raise it, and
     * serializeAttributes checks it before writing the attribute.
     */
    protected boolean has_VerifyPrincipal;
    /**
     * Only meaningful while has_VerifyPrincipal is true; otherwise the getter ignores it.
     */
    protected boolean _VerifyPrincipal;
    /**
     * Null means the attribute is absent: the getter substitutes NEVER and serialization skips the
     * attribute.
     */
    protected ParseHPTokenType _ParseUserDetails;

    public boolean isVerifyPrincipal() {
        // When unset, the literal "true" is parsed, so a new instance reports true; after
        // setVerifyPrincipal(false) the same call returns false.
        if (!has_VerifyPrincipal) {
            return (javax.xml.bind.DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("true")));
        } else {
            return _VerifyPrincipal;
        }
    }

    public void setVerifyPrincipal(boolean value) {
        _VerifyPrincipal = value;
        // Raising the flag makes serialization emit the value even when it equals the default,
        // e.g. verifyPrincipal="true" after setVerifyPrincipal(true).
        has_VerifyPrincipal = true;
    }

    public ParseHPTokenType getParseUserDetails() {
        // The NEVER fallback is only returned, never stored, so an unset object still serializes
        // without a parseUserDetails attribute.
        if (_ParseUserDetails == null) {
            return ParseHPTokenType.NEVER;
        } else {
            return _ParseUserDetails;
        }
    }

    public void setParseUserDetails(ParseHPTokenType value) {
        // Passing null returns the object to the unset state described above.
        _ParseUserDetails = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call builds a new state machine bound to this instance, so every parse fills the
        // object it was created from.
        return new InBasicAuthenticationTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // This type adds no child content of its own; its data lives entirely in attributes.
        super.serializeBody(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Attributes are written in the same order the unmarshaller expects them:
        // parseUserDetails, then verifyPrincipal, then the parent's.
        if (_ParseUserDetails!= null) {
            context.startAttribute("", "parseUserDetails");
            try {
                // The enum is written through toString, while the unmarshaller reads it back
                // through ParseHPTokenType.fromString; a failure here is passed to
                // Util.handlePrintConversionException instead of escaping, and the attribute is
                // still closed.
                context.text(((String) _ParseUserDetails.toString()), "ParseUserDetails");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Checking the flag rather than the value keeps an implicit default of true out of the
        // output.
        if (has_VerifyPrincipal) {
            context.startAttribute("", "verifyPrincipal");
            try {
                // printBoolean yields the lexical form "true" or "false".
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_VerifyPrincipal), "VerifyPrincipal");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Called last so the parent's attributes follow this type's two.
        super.serializeAttributes(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Declares no namespace URIs beyond those of the parent.
        super.serializeURIs(context);
    }

    public Class getPrimaryInterface() {
        return (InBasicAuthenticationType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on first use and cached in a static field, so later calls on any
        // instance reuse it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (InBasicAuthenticationType.class);
    }

    /**
     * States: 0 looks for parseUserDetails, 1 and 2 are inside that attribute, 3 looks for
     * verifyPrincipal, 4 and 5 are inside that attribute, 6 hands off to the HandlerTypeImpl
     * unmarshaller, 7 returns control to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the base class's starting
         * one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The object whose fields this handler fills.
            return (InBasicAuthenticationTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A state that finds nothing to do sets the next state and uses continue to re-examine
            // the same event, so one event can pass through states 0, 3 and 6 in turn; break hands
            // the event to the base class.
            do {
                switch (state) {
                    case  6 :
                        // If a classname attribute is still pending, it is consumed and the event
                        // is re-dispatched to whichever handler the context now holds as current.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The HandlerTypeImpl unmarshaller processes this event and what
                            // follows; once it finishes, this handler resumes in state 7.
                            spawnHandlerFromEnterElement((((HandlerTypeImpl) InBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((HandlerTypeImpl) InBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  3 :
                        // The attribute is taken straight from the context's pending attribute
                        // set, so it is read even when no enterAttribute event arrives; without it
                        // the machine moves on to state 6.
                        attIdx = context.getAttribute("", "verifyPrincipal");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            // The state advances before conversion, so a value that fails to parse
                            // does not make this step run again.
                            state = 6;
                            eatText1(v);
                        } else {
                            state = 6;
                            continue;
                        }
                        continue;
                    case  7 :
                        // All of this type's data has been read; the event belongs to the
                        // enclosing element and is returned to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // Example: for a start tag with parseUserDetails and
                        // verifyPrincipal="false", state 0 eats the first attribute and moves to
                        // 3, state 3 eats the second and moves to 6, and state 6 spawns the
                        // parent-type unmarshaller for the element itself.
                        attIdx = context.getAttribute("", "parseUserDetails");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                        } else {
                            state = 3;
                            continue;
                        }
                        continue;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed first, so " true " parses as true; the flag is raised
                // only after a successful parse.
                _VerifyPrincipal = javax.xml.bind.DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_VerifyPrincipal = true;
            } catch (Exception e) {
                // A bad value leaves both fields as they were and is reported through the base
                // class.
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // The raw attribute text is handed to fromString unchanged; if conversion throws,
                // _ParseUserDetails keeps its previous value.
                _ParseUserDetails = ParseHPTokenType.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  6 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // At the end of an element, any content not yet claimed is handed to the
                        // parent-type unmarshaller before control returns to this one in state 7.
                        spawnHandlerFromLeaveElement((((HandlerTypeImpl) InBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "verifyPrincipal");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                        } else {
                            state = 6;
                            continue;
                        }
                        continue;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "parseUserDetails");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                        } else {
                            state = 3;
                            continue;
                        }
                        continue;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  6 :
                        if (("classname" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        // The attribute arrives as its own event here; state 4 then waits for its
                        // text.
                        if (("verifyPrincipal" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        // Any other attribute means verifyPrincipal is absent, so the event is
                        // retried in state 6.
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        // Enters state 1, where the next text event is the parseUserDetails value.
                        if (("parseUserDetails" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Any other attribute means parseUserDetails is absent, so the event is
                        // retried in state 3.
                        state = 3;
                        continue;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  6 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) InBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "verifyPrincipal");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                        } else {
                            state = 6;
                            continue;
                        }
                        continue;
                    case  5 :
                        // Closes the attribute whose value was read in state 4; a mismatched name
                        // leaves the switch and reaches the base class.
                        if (("verifyPrincipal" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "parseUserDetails");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                        } else {
                            state = 3;
                            continue;
                        }
                        continue;
                    case  2 :
                        // Closes the parseUserDetails attribute read in state 1 and moves on to
                        // look for verifyPrincipal.
                        if (("parseUserDetails" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  6 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText((((HandlerTypeImpl) InBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 7, value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "verifyPrincipal");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                            } else {
                                state = 6;
                                continue;
                            }
                            continue;
                        case  1 :
                            // Text in state 1 is the parseUserDetails value; state 2 then waits
                            // for that attribute to close.
                            state = 2;
                            eatText2(value);
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            // Text in state 4 is the verifyPrincipal value; state 5 then waits for
                            // that attribute to close.
                            state = 5;
                            eatText1(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "parseUserDetails");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                            } else {
                                state = 3;
                                continue;
                            }
                            continue;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures during text handling are reported together with the offending
                // text instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
