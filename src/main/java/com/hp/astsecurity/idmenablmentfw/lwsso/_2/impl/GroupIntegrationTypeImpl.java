/*
 * Binds an element's four string attributes to fields and writes them back as XML attributes. The
 * inner Unmarshaller is a state machine driven by SAX-style callbacks. Attributes are taken in a
 * fixed order: optional caseConversion, required fromLWSSO2Plugin, required fromPlugin2LWSSO,
 * optional groupPrefix. State 12 hands control back to the parent handler. serializeAttributes
 * emits the attributes in the same order, while the body and URI serializers emit nothing.
 * createRawValidator builds each validator from one grammar cached in a static field that every
 * instance shares.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.GroupIntegrationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The element carries data only in attributes, so the only serialization method with any output is
 * serializeAttributes.
 */
public class GroupIntegrationTypeImpl implements GroupIntegrationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Written on every serialization, even when null, because serializeAttributes has no null
     * check for this field.
     */
    protected String _FromPlugin2LWSSO;
    protected String _GroupPrefix;
    /**
     * Optional, so null means the caseConversion attribute is left out of the output.
     */
    protected String _CaseConversion;
    /**
     * Like _FromPlugin2LWSSO, written on every serialization whether or not it has been set.
     */
    protected String _FromLWSSO2Plugin;
    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled on the first createRawValidator call; later calls reuse
     * the same grammar object.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return GroupIntegrationType.class;
    }

    public String getFromPlugin2LWSSO() {
        return _FromPlugin2LWSSO;
    }

    /**
     * Stores the value as given, with no check; unmarshalling also writes this field directly
     * through eatText2.
     */
    public void setFromPlugin2LWSSO(String value) {
        _FromPlugin2LWSSO = value;
    }

    public String getGroupPrefix() {
        return _GroupPrefix;
    }

    /**
     * A null here drops groupPrefix from serialized output.
     */
    public void setGroupPrefix(String value) {
        _GroupPrefix = value;
    }

    public String getCaseConversion() {
        return _CaseConversion;
    }

    /**
     * A null here drops caseConversion from serialized output.
     */
    public void setCaseConversion(String value) {
        _CaseConversion = value;
    }

    public String getFromLWSSO2Plugin() {
        return _FromLWSSO2Plugin;
    }

    public void setFromLWSSO2Plugin(String value) {
        _FromLWSSO2Plugin = value;
    }

    /**
     * The handler is an inner instance, so unmarshalling fills the fields of this object rather
     * than creating a new one; it starts in whatever state the base constructor sets.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new GroupIntegrationTypeImpl.Unmarshaller(context);
    }

    /**
     * Empty, because every value this type holds is written as an attribute.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Both optional attributes are guarded by null checks, but the two required ones are not.
        if (_CaseConversion != null) {
            context.startAttribute("", "caseConversion");
            try {
                context.text(_CaseConversion, "CaseConversion");
            } catch (Exception e) {
                // Conversion failures go to Util with this object and the serializer. endAttribute
                // still runs after the catch, so every startAttribute stays paired with an end.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written unconditionally; what the serializer does with a null value is up to its text
        // method.
        context.startAttribute("", "fromLWSSO2Plugin");
        try {
            context.text(_FromLWSSO2Plugin, "FromLWSSO2Plugin");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "fromPlugin2LWSSO");
        try {
            context.text(_FromPlugin2LWSSO, "FromPlugin2LWSSO");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_GroupPrefix != null) {
            context.startAttribute("", "groupPrefix");
            try {
                context.text(_GroupPrefix, "GroupPrefix");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty, since all four attributes use the empty namespace and need no prefix declarations.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return GroupIntegrationType.class;
    }

    /**
     * The grammar is deserialized only while the static field is null. Every call still returns a
     * fresh REDocumentDeclaration wrapped around the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 to 12 in groups of three per attribute: 0/3/6/9 wait for the attribute,
     * 1/4/7/10 wait for its text, and 2/5/8/11 wait for its end. For example, 0→1 on
     * enterAttribute, 1→2 on text, 2→3 on leaveAttribute. State 12 means all four have been
     * handled.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context and a fixed string to the base handler, which keeps the shared
            // state field.
            super(context, "-------------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of the base constructor's
         * default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields this handler fills.
         */
        public Object owner() {
            return GroupIntegrationTypeImpl.this;
        }

        /**
         * When a child element starts, the attributes of this element sit in the context's
         * attribute list. The loop pulls them out by name in schema order, so that a start tag
         * with only the two required attributes goes 0→3→6→9→12 and then reverts to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            // A continue re-runs the switch in the new state. A break leaves the loop and hands
            // the event to the base class.
            while (true) {
                switch (state) {
                    case  12 :
                        // The object is complete, so the parent handler must take this element
                        // event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        attIdx = context.getAttribute("", "caseConversion");
                        if (attIdx >= 0) {
                            // eatAttribute is called before state changes, which takes the
                            // attribute out of the context so no later pass reads it again.
                            v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        // caseConversion is optional, so a missing value simply moves on to the
                        // first required attribute.
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "fromLWSSO2Plugin");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText4(v);
                            continue;
                        }
                        // fromLWSSO2Plugin is required; when it is missing, the event goes to the
                        // base enterElement.
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "fromPlugin2LWSSO");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(v);
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "groupPrefix");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText3(v);
                            continue;
                        }
                        // groupPrefix is optional, so a missing value still completes the object.
                        state = 12;
                        continue;
                    default:
                        break;
                }
                break;
            }
            // Reached only from a required-attribute state or an unlisted state; how the event is
            // reported is up to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores caseConversion as raw text. Any exception raised during the store goes to the
         * base handler's parse-conversion handling.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                GroupIntegrationTypeImpl.this._CaseConversion = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores fromPlugin2LWSSO as raw text, with the same exception path as the other eatText
         * methods.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                GroupIntegrationTypeImpl.this._FromPlugin2LWSSO = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores groupPrefix as raw text.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                GroupIntegrationTypeImpl.this._GroupPrefix = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores fromLWSSO2Plugin as raw text. The numbering does not follow attribute order:
         * eatText4 serves state 3.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                GroupIntegrationTypeImpl.this._FromLWSSO2Plugin = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same harvesting as enterElement, for an element that closes with no children. It drains
         * the remaining attributes from the context before the end event goes to the parent in
         * state 12.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  0 :
                        attIdx = context.getAttribute("", "caseConversion");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "fromLWSSO2Plugin");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText4(v);
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "fromPlugin2LWSSO");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(v);
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "groupPrefix");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText3(v);
                            continue;
                        }
                        state = 12;
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Drives the path where attributes arrive as separate events rather than through the
         * context list. A matching name moves to the text-waiting state and returns.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  0 :
                        // Names are compared by reference with ==, so a match needs the caller to
                        // pass the same String instances as these literals.
                        if (("caseConversion" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        // A different attribute while in state 0 means caseConversion is absent.
                        // The machine skips to state 3 and tests the same event again.
                        state = 3;
                        continue;
                    case  9 :
                        if (("groupPrefix" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        // groupPrefix is absent, so the object is finished and state 12 passes the
                        // event to the parent.
                        state = 12;
                        continue;
                    case  3 :
                        if (("fromLWSSO2Plugin" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        // Only fromLWSSO2Plugin is accepted here, so any other attribute goes to
                        // the base class.
                        break;
                    case  6 :
                        if (("fromPlugin2LWSSO" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute opened through enterAttribute: states 2, 5, 8 and 11 advance to the
         * next attribute's waiting state. States 0, 3, 6 and 9 first drain the context list the
         * same way enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  0 :
                        attIdx = context.getAttribute("", "caseConversion");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "fromLWSSO2Plugin");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText4(v);
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "fromPlugin2LWSSO");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(v);
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "groupPrefix");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText3(v);
                            continue;
                        }
                        state = 12;
                        continue;
                    case  2 :
                        // The closing name must match the attribute that was opened; a mismatch
                        // falls through to the base leaveAttribute.
                        if (("caseConversion" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  5 :
                        if (("fromLWSSO2Plugin" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  11 :
                        // Closing groupPrefix finishes the object, so the next event in state 12
                        // goes to the parent.
                        if (("groupPrefix" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  8 :
                        if (("fromPlugin2LWSSO" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In the text-waiting states 1, 4, 7 and 10, the value is stored and the state moves to
         * the matching end-of-attribute state. In the other states, the context list is drained
         * first, as in enterElement.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                while (true) {
                    switch (state) {
                        case  12 :
                            revertToParentFromText(value);
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "groupPrefix");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText3(v);
                                continue;
                            }
                            state = 12;
                            continue;
                        case  0 :
                            attIdx = context.getAttribute("", "caseConversion");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        case  6 :
                            attIdx = context.getAttribute("", "fromPlugin2LWSSO");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText2(v);
                                continue;
                            }
                            // With no fromPlugin2LWSSO in the context, the text is dropped here
                            // without reaching the base class.
                            return;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "fromLWSSO2Plugin");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText4(v);
                                continue;
                            }
                            // Same as state 6: when fromLWSSO2Plugin is missing, the method
                            // returns without passing the text on.
                            return;
                        case  10 :
                            state = 11;
                            eatText3(value);
                            return;
                        case  7 :
                            // The state is set before the store, so the machine has already moved
                            // to state 8 when eatText2 reports a conversion problem.
                            state = 8;
                            eatText2(value);
                            return;
                        case  4 :
                            state = 5;
                            eatText4(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
