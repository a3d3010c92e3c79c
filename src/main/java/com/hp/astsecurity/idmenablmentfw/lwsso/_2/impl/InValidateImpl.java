/*
 * Maps the in-validate element of the lwsso 2.0 namespace to an object and back. Writing opens the
 * element, then lets the inherited type implementation write the namespaces, attributes and
 * content inside it. Reading uses the nested Unmarshaller, a state machine that accepts the start
 * tag, hands the content to the inherited type's unmarshaller, and returns control to its parent
 * after the end tag. createRawValidator builds the schema grammar once, keeps it in a static
 * field, and wraps it for validation.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

public class InValidateImpl extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.InValidate, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Null until the first createRawValidator call on any instance, then reused by every later
     * call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.InValidate.class);
    }

    /**
     * The namespace and local name here must stay identical to the literals compared in
     * serializeBody and the Unmarshaller, or reading and writing will disagree on the element's
     * name.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "in-validate";
    }

    public com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
        return new com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl.Unmarshaller(context);
    }

    /**
     * The calls must run in this order: namespace declarations, then endNamespaceDecls, then
     * attributes, then endAttributes, then content. The super calls are needed because this
     * class's own serializeURIs and serializeAttributes are empty.
     */
    public void serializeBody(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-validate");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because this element's attributes are already written from inside serializeBody
     * through the super call. A serializer that calls this method directly gets nothing extra from
     * it.
     */
    public void serializeAttributes(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.InValidate.class);
    }

    /**
     * The grammar is deserialized only when the static field is still null, so later calls just
     * wrap the cached grammar in a new declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Typical trace for <in-validate><properties/></in-validate>: the start tag in state 0 pushes
     * attributes and sets state 1. The start of properties spawns the inherited unmarshaller,
     * which returns here in state 2. The end tag pops the attributes and sets state 3. Any later
     * event is handed back to the parent handler.
     */
    public class Unmarshaller
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Chains to the one-argument constructor first, then overwrites state so the handler can
         * resume partway through the element.
         */
        protected Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        public java.lang.Object owner() {
            return com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  1 :
                    // In state 1, a pending classname attribute is consumed first and the same
                    // event is re-sent to the current handler, so the attribute is handled before
                    // any child content.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    } else {
                        // Both branches spawn the same inherited unmarshaller with return state 2.
                        // Whether the child is properties or any other element, the inherited type
                        // parses it. The == tests compare string references, so names match only
                        // when the incoming strings are the same instances as these literals.
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl) com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl) com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                case  0 :
                    // State 0 accepts only the in-validate start tag. A different name breaks out
                    // of the switch and goes to the base handler below.
                    if (("in-validate" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // These attributes stay pushed until the matching end tag pops them in
                        // state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            // Reached for state 2, and for state 0 when the name does not match.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                // The end tag is accepted only after the inherited content handler has returned,
                // which is what sets state 2. This pop balances the push made in state 0.
                case  2 :
                    if (("in-validate" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  1 :
                    // Mirrors enterElement: a pending classname attribute is consumed before the
                    // end event is passed on. Otherwise the inherited unmarshaller is spawned,
                    // which covers an element with no content.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    } else {
                        spawnHandlerFromLeaveElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl) com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    // The two branches are identical, so classname and every other attribute go to
                    // the inherited unmarshaller, which returns here in state 2.
                    if (("classname" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl) com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    } else {
                        spawnHandlerFromEnterAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl) com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    // Same classname check as the other events: it is consumed first if still
                    // pending, otherwise the inherited unmarshaller takes over with return state
                    // 2.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    } else {
                        spawnHandlerFromLeaveAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl) com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Text in states 0 and 2 leaves the switch without any further call, so it is dropped
            // here rather than reported.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        int attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        } else {
                            spawnHandlerFromText((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateTypeImpl) com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InValidateImpl.this).new Unmarshaller(context)), 2, value);
                            return ;
                        }
                    default:
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while the text is handled is passed on together with
                // the offending text instead of escaping from this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
