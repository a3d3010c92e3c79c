/*
 * Binds an XML element type that extends the inherited handler content with an optional validation
 * child and an optional refid attribute, mapping it both to and from XML. Output runs in three
 * passes on one serializer: namespace URIs, then attributes, then body, and each pass includes the
 * superclass's output. Input is read by the inner Unmarshaller, a state machine driven by
 * SAX-style callbacks. It takes refid first, hands the inherited content to the superclass's
 * unmarshaller, then accepts an lwssoValidation child and returns control to the parent handler.
 * refid is turned into an object through a patcher registered on the unmarshalling context.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

public class InLwssoTypeImpl extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwssoType, com.sun.xml.bind.JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject
{
    /**
     * Optional child; it is written as an lwssoValidation element, and null means the element is
     * left out when serializing.
     */
    protected com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType _LWSSOValidation;
    /**
     * Object named by the refid attribute; it holds the resolved target, not the ID string, and is
     * set by the patcher registered in eatText1.
     */
    protected Object _Refid;

    /**
     * No-arg constructor
     */
    public InLwssoTypeImpl() {
        super();
    }

    public com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType getLWSSOValidation() {
        return _LWSSOValidation;
    }

    public void setLWSSOValidation(com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType value) {
        _LWSSOValidation = value;
    }

    public Object getRefid() {
        return _Refid;
    }

    public void setRefid(Object value) {
        _Refid = value;
    }

    /**
     * Each call returns a fresh state machine bound to this instance, so unmarshalled values land
     * in this object's fields.
     */
    public com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
        return new InLwssoTypeImpl.Unmarshaller(context);
    }

    /**
     * The inherited body comes first, so the validation child always follows the superclass's
     * content in the output.
     */
    public void serializeBody(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeBody(context);
        if (_LWSSOValidation!= null) {
            // A javax.xml.bind.Element value writes its own element tag, so only its body is asked
            // for here; its URIs and attributes are emitted in the matching passes below.
            if (_LWSSOValidation instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _LWSSOValidation), "LWSSOValidation");
            } else {
                // Any other value needs a wrapper tag, and the serializer needs this order: start
                // tag, namespace URIs, end of namespace declarations, attributes, end of
                // attributes, body, end tag.
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoValidation");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LWSSOValidation), "LWSSOValidation");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LWSSOValidation), "LWSSOValidation");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _LWSSOValidation), "LWSSOValidation");
                context.endElement();
            }
        }
    }

    /**
     * Writes refid before the superclass attributes; an Element-typed child also adds its
     * attributes here, matching the body pass above.
     */
    public void serializeAttributes(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_Refid!= null) {
            context.startAttribute("", "refid");
            try {
                // onIDREF asks the serializer for the ID of the referenced object. The cast needs
                // the stored value to be an IdentifiableObject, and a failing cast is caught
                // below.
                context.text(((String) context.onIDREF(((com.sun.xml.bind.marshaller.IdentifiableObject) _Refid))), "Refid");
            } catch (Exception e) {
                // Any failure to get the ID text, such as a ClassCastException from a value of the
                // wrong type, goes to the shared conversion-error handler instead of ending
                // serialization.
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
        if ((_LWSSOValidation!= null)&&(_LWSSOValidation instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LWSSOValidation), "LWSSOValidation");
        }
    }

    /**
     * Only an Element-typed child adds namespace URIs at this level; a wrapped child adds its URIs
     * inside the wrapper in serializeBody.
     */
    public void serializeURIs(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeURIs(context);
        if ((_LWSSOValidation!= null)&&(_LWSSOValidation instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LWSSOValidation), "LWSSOValidation");
        }
    }

    /**
     * Returns the interface type, not this implementation class, so callers identify the object by
     * its content interface.
     */
    public Class getPrimaryInterface() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwssoType.class;
    }

    /**
     * Builds the grammar lazily on first use and keeps it in the static field, so every instance
     * shares one deserialized fragment; each call still wraps it in a new declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Refers to the version marker class of this binding package.
     */
    public final static java.lang.Class version = com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class;

    /**
     * Shared cache for createRawValidator; it stays null until the first validator is requested.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface, reachable without an instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwssoType.class;
    }

    /**
     * Inner state machine, so it writes straight into the enclosing object's fields. States: 0
     * start, 1 and 2 inside refid, 3 before inherited content, 4 after it, 5 and 6 inside the
     * validation child, 7 done.
     */
    public class Unmarshaller
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume the machine at a given state rather than at 0.
         */
        protected Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The unmarshalled object this handler fills, which is the enclosing instance.
         */
        public Object owner() {
            return com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InLwssoTypeImpl.this;
        }

        /**
         * Each case that only changes state uses continue, so the same event is replayed in the
         * new state. Events that no case accepts fall through to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // refid is optional. When it is still pending in the context, it is taken and
                    // handed to eatText1; either way the machine moves on to state 3.
                    case  0 :
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        // A pending classname attribute belongs to the inherited content, so it is
                        // consumed and the event is passed to whatever handler is now current.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return;
                        }
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            spawnHandlerFromEnterElement(((HandlerTypeImpl) InLwssoTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname, attrs);
                            return;
                        }
                        // The inherited content is read by the superclass's unmarshaller, which
                        // resumes this machine at state 4 when it is done.
                        spawnHandlerFromEnterElement(((HandlerTypeImpl) InLwssoTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname, attrs);
                        return;
                    case  7 :
                        // Everything is read, so the event is given back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                    case  4 :
                        if (("lwssoValidation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // Spawns a child unmarshaller for the validation element and stores
                            // the result; the machine resumes at state 7, so at most one such
                            // child is taken.
                            _LWSSOValidation = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoValidationImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoValidationImpl.class), 7, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        if (("lwssoValidation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 5;
                            return;
                        }
                        // No validation child is present; the event is retried in state 7, which
                        // returns it to the parent.
                        state = 7;
                        continue;
                    case  5 :
                        // Parts of the validation content (id, domain, crypto) go to a spawned
                        // LWSSOValidationTypeImpl, after which state 6 waits for the closing tag.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return;
                        }
                        if (("domain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _LWSSOValidation = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOValidationTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOValidationTypeImpl.class), 6, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        if (("crypto" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _LWSSOValidation = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOValidationTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOValidationTypeImpl.class), 6, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        break;
                    default:
                        break;
                }
                break;
            }
            // Reports or handles an event that this state does not expect.
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    // The optional child is absent, so leaving the element ends this object's
                    // content.
                    case  4 :
                        state = 7;
                        continue;
                    case  5 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  6 :
                        // Closing lwssoValidation pops the attribute set pushed on entry, keeping
                        // the context's attribute stack balanced.
                        if (("lwssoValidation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        // An empty element still runs the inherited content's unmarshaller, so its
                        // own end handling takes place.
                        spawnHandlerFromLeaveElement(((HandlerTypeImpl) InLwssoTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // The refid attribute value then arrives as text in state 1 and ends in
                        // state 2; any other attribute skips straight to state 3.
                        if (("refid" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("classname" == ___local)&&("" == ___uri)) {
                            // Both branches spawn the same handler, so any attribute here is read
                            // as inherited content.
                            spawnHandlerFromEnterAttribute(((HandlerTypeImpl) InLwssoTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromEnterAttribute(((HandlerTypeImpl) InLwssoTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname);
                        return;
                    case  5 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            _LWSSOValidation = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOValidationTypeImpl) spawnChildFromEnterAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LWSSOValidationTypeImpl.class), 6, ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    // An attribute after the inherited content means no validation child follows,
                    // so the machine moves on to state 7.
                    case  4 :
                        state = 7;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromLeaveAttribute(((HandlerTypeImpl) InLwssoTypeImpl.this).new Unmarshaller(context), 4, ___uri, ___local, ___qname);
                        return;
                    case  5 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  4 :
                        state = 7;
                        continue;
                    case  2 :
                        // The refid attribute has ended, so reading moves to the inherited
                        // content.
                        if (("refid" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Runtime errors from the transitions or patcher setup are turned into an unexpected-text
         * report rather than passed through.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "refid");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        case  5 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            // Text is dropped in state 5 unless an id attribute is pending.
                            return;
                        case  4 :
                            state = 7;
                            continue;
                        case  3 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            spawnHandlerFromText(((HandlerTypeImpl) InLwssoTypeImpl.this).new Unmarshaller(context), 4, value);
                            return;
                        case  1 :
                            // The text of the refid attribute; the state moves to 2 so the closing
                            // attribute event is expected next.
                            state = 2;
                            eatText1(value);
                            return;
                        case  7 :
                            revertToParentFromText(value);
                            return;
                        // Text in states with no case, such as state 6, is dropped.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Registers the refid lookup as a patcher rather than resolving it now. The ID string is
         * captured as given and whitespace-collapsed only when the patcher runs.
         */
        private void eatText1(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                context.addPatcher(new Runnable() {


                    public void run() {
                        // Collapse trims the value and shrinks inner whitespace runs to single
                        // spaces, so " a  b " is looked up as "a b".
                        _Refid = ((Object) context.getObjectFromId(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                    }

                }
                );
            } catch (Exception e) {
                // A failure while registering the patcher is reported as a parse conversion error.
                handleParseConversionException(e);
            }
        }

    }

}
