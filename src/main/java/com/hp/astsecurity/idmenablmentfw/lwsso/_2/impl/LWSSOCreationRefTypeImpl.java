/*
 * Holds one element's content and converts it to and from XML: an optional id, an optional
 * useHTTPOnly flag, a required expiration period, and a nested lwssoValidationRef whose refid
 * points at another object by id. The getters and setters share their fields with two paths. On
 * output, serializeURIs, serializeAttributes and serializeBody write the id and flag as attributes
 * and then the two child elements. On input, the Unmarshaller state machine reads SAX events in
 * that same order and fills the same fields. Boolean has_ fields record whether a value was ever
 * set; they drive both the getter defaults and the missing-value errors.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.serializer.Util;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Besides the interface, implements the runtime's serialization, unmarshalling, validation and id
 * contracts. Through IdentifiableObject, the refid attributes of other objects can point at an
 * instance by its _Id.
 */
public class LWSSOCreationRefTypeImpl
    implements LWSSOCreationRefType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * True once a period was set or parsed. _ExpirationPeriod alone cannot tell an unset value
     * from an explicit 0, and each serialize pass reports an error while this is false.
     */
    protected boolean has_ExpirationPeriod;
    protected int _ExpirationPeriod;
    /**
     * Records whether the flag was set or parsed, so an unset flag is left out of the output and
     * read back as false.
     */
    protected boolean has_UseHTTPOnly;
    protected boolean _UseHTTPOnly;
    /**
     * Nested reference object that serializeBody writes as the first child element; unlike the
     * other values it has no has_ field.
     */
    protected LWSSOCreationRefType.LwssoValidationRefType _LwssoValidationRef;
    /**
     * Filled from the context's id table when parsed, and written as the id attribute only when
     * non-null.
     */
    protected String _Id;
    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Grammar shared by all instances, loaded on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType.class);
    }

    /**
     * Returns 0 when no period was ever set, because the int field keeps its default; through this
     * getter that case looks the same as an explicit 0.
     */
    public int getExpirationPeriod() {
        return _ExpirationPeriod;
    }

    /**
     * Any value, including 0 or a negative number, marks the required period as present, so the
     * missing-value report stops firing.
     */
    public void setExpirationPeriod(int value) {
        _ExpirationPeriod = value;
        has_ExpirationPeriod = true;
    }

    public boolean isUseHTTPOnly() {
        // An unset flag yields false, parsed from the literal "false", rather than the field's
        // current contents.
        if (!has_UseHTTPOnly) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _UseHTTPOnly;
        }
    }

    /**
     * Marks the flag as explicitly set, so serializeAttributes writes it even when the value is
     * false.
     */
    public void setUseHTTPOnly(boolean value) {
        _UseHTTPOnly = value;
        has_UseHTTPOnly = true;
    }

    public LWSSOCreationRefType.LwssoValidationRefType getLwssoValidationRef() {
        return _LwssoValidationRef;
    }

    public void setLwssoValidationRef(LWSSOCreationRefType.LwssoValidationRefType value) {
        _LwssoValidationRef = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new state machine bound to this instance and starting at state 0, so
     * parsed values land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LWSSOCreationRefTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the two child elements in the order the Unmarshaller expects them: lwssoValidationRef
     * first, then expirationPeriod. A missing period is reported through reportError before
     * anything is written, and the text written is the field's current value, which is 0 when it
     * was never set.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (!has_ExpirationPeriod) {
            context.reportError(Util.createMissingObjectError(this, "ExpirationPeriod"));
        }
        // For the nested element, the serializer needs its namespace declarations, then its
        // attributes, then its content, each phase closed before the next begins. The three
        // childAs calls drive the child's own serialize methods in that order.
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoValidationRef");
        context.childAsURIs(((JAXBObject) _LwssoValidationRef), "LwssoValidationRef");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _LwssoValidationRef), "LwssoValidationRef");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _LwssoValidationRef), "LwssoValidationRef");
        context.endElement();
        // This element has no namespaces or attributes of its own, so both phases are closed at
        // once before its text; a period of 30 is printed as "30".
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "expirationPeriod");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_ExpirationPeriod), "ExpirationPeriod");
        } catch (Exception e) {
            com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Each of the three serialize passes repeats this required-period check.
        if (!has_ExpirationPeriod) {
            context.reportError(Util.createMissingObjectError(this, "ExpirationPeriod"));
        }
        // The text written is whatever onID returns for this object and its id.
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                context.text(context.onID(this, _Id), "Id");
            } catch (Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only an explicitly set flag is written, so a never-set flag produces no attribute and
        // reads back as false through isUseHTTPOnly.
        if (has_UseHTTPOnly) {
            context.startAttribute("", "useHTTPOnly");
            try {
                context.text(DatatypeConverter.printBoolean(_UseHTTPOnly), "UseHTTPOnly");
            } catch (Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // This type declares no namespaces of its own, so this pass only repeats the
        // required-period check.
        if (!has_ExpirationPeriod) {
            context.reportError(Util.createMissingObjectError(this, "ExpirationPeriod"));
        }
    }

    /**
     * Returns the same _Id as getId, under the accessor name IdentifiableObject requires.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType.class);
    }

    /**
     * The grammar is deserialized only while the static field is null; each call still returns a
     * new REDocumentDeclaration built over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Content of lwssoValidationRef: a single refid attribute referring to another identifiable
     * object, with no body.
     */
    public static class LwssoValidationRefTypeImpl
        implements LWSSOCreationRefType.LwssoValidationRefType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Holds the referenced object after id resolution, not the id string itself;
         * serializeAttributes casts it back to IdentifiableObject to print its id.
         */
        protected Object _Refid;
        public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
        private static com.sun.msv.grammar.Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType.LwssoValidationRefType.class);
        }

        public Object getRefid() {
            return _Refid;
        }

        public void setRefid(Object value) {
            _Refid = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new LWSSOCreationRefTypeImpl.LwssoValidationRefTypeImpl.Unmarshaller(context);
        }

        /**
         * Left empty because the element carries only its attribute.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            // refid is written unconditionally, using the text onIDREF returns for the referenced
            // object. A ClassCastException from a value that is not an IdentifiableObject is also
            // caught by the catch block and passed to the conversion handler.
            context.startAttribute("", "refid");
            try {
                context.text(context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _Refid)), "Refid");
            } catch (Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return (com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType.LwssoValidationRefType.class);
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * Child state machine. State 0 waits for refid, 1 is inside that attribute awaiting its
         * text, 2 awaits the attribute's end, and 3 means done, so every further event is handed
         * back to the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            /**
             * Same as the public constructor but begins at startState instead of 0.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return (LwssoValidationRefTypeImpl.this);
            }

            /**
             * In state 0, a refid still pending in the context is taken with eatAttribute, moving
             * to 3. The loop then reruns, so this same element event is passed back to the parent.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "refid");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            break;
                        case  3 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    break;
                } while (true);
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Resolution is deferred through a patcher because the refid may name an object whose
             * id appears later in the document. The value is collapsed first, so " a1 " is looked
             * up as "a1".
             */
            private void eatText1(final String value)
                throws SAXException
            {
                try {
                    context.addPatcher(new Runnable() {


                        public void run() {
                            _Refid = context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        }

                    });
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Mirrors enterElement: a pending refid is consumed first, and then the closing event
             * goes to the parent from state 3.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "refid");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            break;
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while (true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        // == compares references, so this matches only when the runtime passes
                        // names that are the same instances as these literals.
                        if (("refid" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "refid");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            break;
                        case  2 :
                            // State 2 closes the attribute whose text was eaten in state 1,
                            // completing this object.
                            if (("refid" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while (true);
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * In state 0 with no pending refid the text is ignored; in state 1 it is the
             * attribute's value. A RuntimeException raised on the way is passed to
             * handleUnexpectedTextException with the text.
             */
            public void handleText(final String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    do {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "refid");
                                if (attIdx >= 0) {
                                    final String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText1(v);
                                } else {
                                    return ;
                                }
                                continue;
                            case  3 :
                                revertToParentFromText(value);
                                return ;
                            case  1 :
                                state = 2;
                                eatText1(value);
                                return ;
                        }
                        break;
                    } while (true);
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }


    /**
     * Outer state machine. States 0 and 3 look for the optional id and useHTTPOnly attributes, 1-2
     * and 4-5 are inside them, and 6 expects lwssoValidationRef. State 7 is inside that element
     * before refid passes to a child, and 8 expects its end. State 9 expects expirationPeriod, 10
     * its text and 11 its end; 12 means done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (LWSSOCreationRefTypeImpl.this);
        }

        /**
         * Worked case: id=" a1 " and useHTTPOnly="true" are pending when lwssoValidationRef
         * starts. State 0 eats the id, stores "a1" and moves to 3. State 3 parses the flag as true
         * and moves to 6. State 6 matches the element, pushes its attributes and stops in state 7.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        // A missing optional id consumes nothing; the state advances and the loop
                        // retries the same event there.
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "useHTTPOnly");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  12 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  6 :
                        if (("lwssoValidationRef" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        // consumeAttribute hands the pending refid to the attribute callbacks,
                        // where enterAttribute in state 7 spawns the child. The event then goes to
                        // whichever handler is current.
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  9 :
                        // Reachable only after lwssoValidationRef has closed, so an
                        // expirationPeriod out of order matches no case and falls to the base
                        // class.
                        if (("expirationPeriod" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapses whitespace and registers the id in the context's id table, keeping what
         * addToIdTable returns as _Id so refid lookups can find this object.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * has_UseHTTPOnly is set only after parseBoolean succeeds, so unparsable text leaves the
         * flag unset and is reported through handleParseConversionException.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _UseHTTPOnly = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_UseHTTPOnly = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same skip logic for states 0 and 3 as enterElement, then matches each closing
         * tag against the state that expects it.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "useHTTPOnly");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  12 :
                        // State 12 means all content is read, so the closing tag belongs to the
                        // enclosing element's handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  11 :
                        // Closing expirationPeriod pops the attributes pushed when it opened and
                        // completes this object.
                        if (("expirationPeriod" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  8 :
                        // The child returns control in state 8, as set by the spawn call. Closing
                        // lwssoValidationRef pops its attributes and moves on to expect
                        // expirationPeriod.
                        if (("lwssoValidationRef" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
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
                    case  0 :
                        // An attribute other than id in state 0 skips the optional id by jumping
                        // to 3. State 3 likewise skips to 6, so the attribute is retried against
                        // the later states.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if (("useHTTPOnly" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  7 :
                        if (("refid" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the refid attribute; 8 is the state
                            // this machine resumes in once the child reverts.
                            _LwssoValidationRef = ((LwssoValidationRefTypeImpl) spawnChildFromEnterAttribute((LwssoValidationRefTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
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
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        // State 5 closes useHTTPOnly after its text was parsed in state 4, moving
                        // on to the child elements.
                        if (("useHTTPOnly" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "useHTTPOnly");
                        if (attIdx>= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  2 :
                        // State 2 closes the id attribute whose text was registered in state 1.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 0 and 3 first drain any pending id or useHTTPOnly attribute and loop, so the text
         * is finally handled by the state it belongs to.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                            } else {
                                state = 3;
                            }
                            continue;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "useHTTPOnly");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                            } else {
                                state = 6;
                            }
                            continue;
                        case  7 :
                            // Text here is forwarded to the child only when a pending refid gives
                            // it control; otherwise it is dropped.
                            attIdx = context.getAttribute("", "refid");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                return ;
                            }
                        case  10 :
                            // Text of expirationPeriod: " 30 " collapses to "30" and becomes 30,
                            // and the state moves on to expect the closing tag.
                            state = 11;
                            eatText3(value);
                            return ;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * has_ExpirationPeriod is set only after parseInt succeeds. Text such as "abc" leaves it
         * false, so a later serialization reports the period as missing.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _ExpirationPeriod = DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_ExpirationPeriod = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
