/*
 * Holds a customer and username pair and maps it to and from XML attributes. serializeAttributes
 * writes "customer" only when it is set and writes "username" in every case, while serializeBody
 * and serializeURIs write nothing. The inner Unmarshaller is a state machine fed parse events
 * through an UnmarshallingContext. It fills this object's fields in a fixed order, the optional
 * customer first and then username, and hands later events back to the parent handler once both
 * are done. createRawValidator builds the schema grammar on first use and caches it for all
 * instances.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EffectiveUserTypeImpl
    implements EffectiveUserType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional attribute value; null means the "customer" attribute is left out when serializing.
     */
    protected String _Customer;
    /**
     * Value of the "username" attribute, written on every serialization whether or not it is null.
     */
    protected String _Username;
    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Shared by all instances; stays null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return EffectiveUserType.class;
    }

    public String getCustomer() {
        return _Customer;
    }

    public void setCustomer(String value) {
        _Customer = value;
    }

    public String getUsername() {
        return _Username;
    }

    public void setUsername(String value) {
        _Username = value;
    }

    /**
     * The returned handler is an inner instance bound to this object, so values it parses land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EffectiveUserTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes no element content, because all of this type's data is carried in attributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Each attribute is wrapped in startAttribute and endAttribute, and endAttribute runs even
     * after a conversion failure is handed to Util, so the attribute is always closed.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Customer!= null) {
            context.startAttribute("", "customer");
            try {
                context.text(_Customer, "Customer");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "username");
        try {
            context.text(_Username, "Username");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Declares no namespaces, since both attributes are written in the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return EffectiveUserType.class;
    }

    /**
     * The grammar is deserialized at most once and cached in the static field, but each call wraps
     * it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine reading the optional "customer" attribute and then the "username" attribute.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume at a given state. States as used below: 0 before customer, 1 inside
         * the customer attribute awaiting text, 2 customer text read, 3 before username, 4 inside
         * username awaiting text, 5 username text read, 6 finished.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the object being filled, which is always the enclosing EffectiveUserTypeImpl.
         */
        public Object owner() {
            return EffectiveUserTypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In states 0 and 3, attribute values the context already holds are consumed with
            // getAttribute and eatAttribute, and continue lets one event advance several states.
            // Example: in state 0 with both attributes present, customer is eaten (state 3), then
            // username (state 6), and the event is passed to the parent.
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "customer");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state  = 3;
                            eatText1(v);
                            continue;
                        }
                        // Customer is optional, so when it is absent the machine moves straight to
                        // the username step.
                        state  = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "username");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state  = 6;
                            eatText2(v);
                            continue;
                        }
                        // Username has no fallback state; when it is missing the event falls
                        // through to the superclass handler below.
                        break;
                    case  6 :
                        // Both attributes are consumed, so this object is complete and the parent
                        // takes over the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default :
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Stores the raw attribute string into _Customer without any type conversion.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Customer = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the raw attribute string into _Username without any type conversion.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Username = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Follows the same steps as enterElement; only the superclass and parent callbacks
            // differ.
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "customer");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state  = 3;
                            eatText1(v);
                            continue;
                        }
                        state  = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "username");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state  = 6;
                            eatText2(v);
                            continue;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Unlike the element handlers, an explicit "customer" attribute event moves to state 1
            // and waits for its text. Any other attribute seen in state 0 means customer is
            // absent, so the loop retries it in state 3.
            do {
                switch (state) {
                    case  0 :
                        if (("customer" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state  = 3;
                        continue;
                    case  3 :
                        // A matching username attribute moves to state 4, where handleText will
                        // take its value.
                        if (("username" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default :
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // States 0 and 3 consume attributes the context already holds, as in enterElement.
            // States 2 and 5 close an attribute whose text has already been read, moving on to
            // state 3 or state 6.
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "customer");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state  = 3;
                            eatText1(v);
                            continue;
                        }
                        state  = 3;
                        continue;
                    case  2 :
                        if (("customer" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        // A leaveAttribute event in state 2 for any name other than customer is
                        // passed to the superclass.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "username");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state  = 6;
                            eatText2(v);
                            continue;
                        }
                        break;
                    case  5 :
                        if (("username" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            // States 1 and 4 take the text as the value of the attribute just entered. Example:
            // enterAttribute("customer") sets state 1, the text sets state 2, and leaveAttribute
            // sets state 3. Any RuntimeException raised along the way goes to
            // handleUnexpectedTextException.
            try {
                do {
                    switch (state) {
                        case  1 :
                            state  = 2;
                            eatText1(value);
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "customer");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state  = 3;
                                eatText1(v);
                                continue;
                            }
                            state  = 3;
                            continue;
                        case  4 :
                            state  = 5;
                            eatText2(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "username");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state  = 6;
                                eatText2(v);
                                continue;
                            }
                            // Without a username the text is dropped and the state stays at 3,
                            // unlike the other handlers, which defer to the superclass.
                            return;
                        case  6 :
                            // Text arriving after both attributes belongs to the parent, so it is
                            // handed back.
                            revertToParentFromText(value);
                            return;
                        default :
                            // Text in any state not listed above is ignored.
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

    }

}
