/*
 * Binds the LWSSO creation type by adding two things to the inherited validation type: an int
 * expirationPeriod child element and an optional boolean useHTTPOnly attribute, each paired with a
 * has_ flag that records whether a value was set. Writing happens in three steps, serializeURIs,
 * serializeAttributes and serializeBody, and each step reports a missing expiration period.
 * Reading is done by the inner Unmarshaller, a state machine fed by element, attribute and text
 * events: state 0 reads useHTTPOnly, state 3 hands the id, domain and crypto content to the
 * superclass unmarshaller, states 4 to 6 read expirationPeriod, and state 7 returns control to the
 * parent handler.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationType;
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
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LWSSOCreationTypeImpl
    extends LWSSOValidationTypeImpl
    implements LWSSOCreationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays false until setExpirationPeriod or eatText2 stores a value; while it is false, each
     * serialize method reports a missing-object error, and the int field keeps its default of 0.
     */
    protected boolean has_ExpirationPeriod;
    protected int _ExpirationPeriod;
    /**
     * Controls whether isUseHTTPOnly returns the stored value or the schema default, and whether
     * serializeAttributes writes the attribute at all.
     */
    protected boolean has_UseHTTPOnly;
    protected boolean _UseHTTPOnly;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static, so all instances share one grammar, built on the first createRawValidator call and
     * reused after that.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return LWSSOCreationType.class;
    }

    /**
     * Does not check has_ExpirationPeriod, so an unset period reads as 0.
     */
    public int getExpirationPeriod() {
        return _ExpirationPeriod;
    }

    public void setExpirationPeriod(int value) {
        _ExpirationPeriod = value;
        has_ExpirationPeriod = true;
    }

    public boolean isUseHTTPOnly() {
        if (!has_UseHTTPOnly) {
            // schema default of the useHTTPOnly attribute
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
        return _UseHTTPOnly;
    }

    public void setUseHTTPOnly(boolean value) {
        _UseHTTPOnly = value;
        has_UseHTTPOnly = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LWSSOCreationTypeImpl.Unmarshaller(context);
    }

    /**
     * The missing-period error is reported but writing goes on, so an unset object still emits an
     * expirationPeriod element holding 0. Inherited body content is written first, which keeps the
     * same order that the Unmarshaller expects: the inherited elements, then expirationPeriod.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_ExpirationPeriod) {
            context.reportError(Util.createMissingObjectError(this, "ExpirationPeriod"));
        }
        super.serializeBody(context);
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "expirationPeriod");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A conversion failure goes to the runtime handler, and endElement still runs
            // afterwards, so the element stays closed.
            context.text(DatatypeConverter.printInt(_ExpirationPeriod), "ExpirationPeriod");
        } catch (Exception e) {
            com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * useHTTPOnly is written only when it was set explicitly, so an object left at the default
     * round-trips with the attribute absent. This class's attribute is written before the
     * inherited ones.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_ExpirationPeriod) {
            context.reportError(Util.createMissingObjectError(this, "ExpirationPeriod"));
        }
        if (has_UseHTTPOnly) {
            context.startAttribute("", "useHTTPOnly");
            try {
                context.text(DatatypeConverter.printBoolean(_UseHTTPOnly), "UseHTTPOnly");
            } catch (Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
    }

    /**
     * Adds no namespace URIs of its own and only repeats the missing-period check before
     * delegating.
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
        return LWSSOCreationType.class;
    }

    /**
     * Builds the shared grammar lazily and wraps it in a new REDocumentDeclaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks its position in state. 0 is the start; 1 is inside the useHTTPOnly attribute, waiting
     * for its text; 2 waits for that attribute to end; 3 looks for inherited content; 4 follows
     * the inherited content; 5 is inside expirationPeriod, waiting for text; 6 waits for its end
     * tag; 7 is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, so parsed values are stored directly into it.
         */
        public Object owner() {
            return LWSSOCreationTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                // The labelled loop works as follows: continue outer re-runs the switch after a
                // state change, break outer consumes the event, and a plain break falls through to
                // the superclass handler for an unexpected event.
                switch (state) {
                    case  0 :
                        // Here the attribute comes from the context's current attribute set rather
                        // than from an enterAttribute event. It is eaten, and the same element is
                        // then retried in state 3.
                        attIdx = context.getAttribute("", "useHTTPOnly");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        // An id attribute belongs to the inherited type. After it is consumed, the
                        // same event is re-dispatched to whichever handler is current.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            break outer;
                        }
                        // The strings are compared by reference, so this matches only when the
                        // event supplies the very String instances used as these literals.
                        if (("domain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The superclass unmarshaller fills the inherited fields, and when it
                            // hands control back this machine resumes at state 4.
                            spawnHandlerFromEnterElement(((LWSSOValidationTypeImpl) LWSSOCreationTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname, __atts);
                            break outer;
                        }
                        if (("crypto" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            spawnHandlerFromEnterElement(((LWSSOValidationTypeImpl) LWSSOCreationTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname, __atts);
                            break outer;
                        }
                        break;
                    case  4 :
                        if (("expirationPeriod" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // These attributes stay pushed until the matching end tag pops them in
                            // state 6.
                            context.pushAttributes(__atts, true);
                            state = 5;
                            break outer;
                        }
                        break;
                    case  7 :
                        // Once expirationPeriod has been read, any further element belongs to the
                        // parent, so the event is passed back up.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        break outer;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Whitespace is collapsed first, so " true " parses as true. If parsing fails, the error
         * goes to handleParseConversionException and the flag stays false.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _UseHTTPOnly = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UseHTTPOnly = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Same attribute step as in enterElement, so an element that ends without
                        // children still picks up useHTTPOnly.
                        attIdx = context.getAttribute("", "useHTTPOnly");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            break outer;
                        }
                        break;
                    case  6 :
                        // Pops the attributes pushed when expirationPeriod opened, then marks the
                        // machine finished.
                        if (("expirationPeriod" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            break outer;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break outer;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // In state 0, a useHTTPOnly attribute event moves to state 1 to wait for
                        // its text. Any other attribute skips to state 3 and is retried there.
                        if (("useHTTPOnly" == ___local)&&("" == ___uri)) {
                            state = 1;
                            break outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            // The id attribute is handed to the superclass unmarshaller, which
                            // resumes this machine at state 4 when it is done.
                            spawnHandlerFromEnterAttribute(((LWSSOValidationTypeImpl) LWSSOCreationTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname);
                            break outer;
                        }
                        break;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        break outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "useHTTPOnly");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  2 :
                        // Closes the useHTTPOnly attribute whose text was consumed in state 1.
                        if (("useHTTPOnly" == ___local)&&("" == ___uri)) {
                            state = 3;
                            break outer;
                        }
                        break;
                    case  3 :
                        // Same id re-dispatch as in enterElement, here for an end-of-attribute
                        // event.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            break outer;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Runtime exceptions thrown by conversion or delegation are reported through
         * handleUnexpectedTextException. Unlike the other handlers, text in a state with no case,
         * such as 4 or 6, is dropped silently instead of being passed to the superclass.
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
                            attIdx = context.getAttribute("", "useHTTPOnly");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            } else {
                                state = 3;
                                continue outer;
                            }
                        // Text that arrives while inside the useHTTPOnly attribute.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            break outer;
                        case  3 :
                            // Text without a pending id attribute is ignored in state 3.
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            }
                            break outer;
                        // Text of the expirationPeriod element; state 6 then waits for its end
                        // tag.
                        case  5 :
                            state = 6;
                            eatText2(value);
                            break outer;
                        case  7 :
                            revertToParentFromText(value);
                            break outer;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * For example, " 3600 " collapses to "3600" and is stored as 3600. Text like "abc" fails
         * to parse, which leaves has_ExpirationPeriod false, so later serialization reports the
         * period as missing.
         */
        private void eatText2(String value)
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
