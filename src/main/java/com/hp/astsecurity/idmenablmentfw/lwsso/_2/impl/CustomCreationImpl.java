/*
 * Maps the customCreation element of the lwsso 2.0 namespace onto CustomCreationTypeImpl, adding
 * the element name around the type's content. serializeBody writes the start tag and then has the
 * superclass write the namespace declarations, attributes and body. The inner Unmarshaller is a
 * state machine driven by SAX-style events: state 0 matches the start tag, state 1 waits for the
 * classname attribute and hands control to the type's own unmarshaller, state 2 matches the end
 * tag, and state 3 returns control to the parent handler. The attribute set pushed onto the
 * context in state 0 is popped in state 2, so these must stay paired.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

public class CustomCreationImpl
    extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CustomCreationTypeImpl
    implements com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreation, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject
{

    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreation.class);
    }

    /**
     * This namespace and the local name below are repeated as literals in serializeBody and in the
     * Unmarshaller's checks, so a change must be made in every place.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "customCreation";
    }

    /**
     * Each call returns a fresh Unmarshaller bound to this instance, so the parsed content fills
     * this object.
     */
    public com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
        return new com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CustomCreationImpl.Unmarshaller(context);
    }

    /**
     * The serializer requires this order: start tag, namespace declarations, endNamespaceDecls,
     * attributes, endAttributes, body, then endElement.
     */
    public void serializeBody(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "customCreation");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because the element adds no attributes of its own; serializeBody calls the
     * superclass version directly for the type's attributes.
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
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreation.class);
    }

    /**
     * The grammar is deserialized on the first call and kept in the shared static field, but each
     * call still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Inner class, so each handler can reach the enclosing CustomCreationImpl that it fills and
     * that owner returns.
     */
    public class Unmarshaller
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Calls this(context) first so the superclass is set up before state is overwritten,
         * letting a handler resume in the middle of the element.
         */
        protected Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CustomCreationImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            do {
                switch (state) {
                    case  1 :
                        // In state 1 a start tag is only forwarded once classname is present:
                        // consuming the attribute fires enterAttribute, which spawns the type's
                        // handler, and the event then goes to that current handler.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        } else {
                            super.enterElement(___uri, ___local, ___qname, __atts);
                        }
                        return;
                    // State 3 means the element has been closed, so the event belongs to the
                    // parent and is handed back to it.
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // Names are compared with ==, which matches only when the incoming strings
                        // are the same instances as these literals.
                        if (("customCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The attributes are pushed so that state 1 can look up classname on
                            // this element.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        // Any other element in state 0 falls through to the superclass handler.
                        break outer;
                    default :
                        break outer;
                }
            } while (false);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            do {
                switch (state) {
                    case  2 :
                        // State 2 is reached once the spawned type handler has finished; the
                        // matching end tag pops the attributes pushed in state 0 and moves to
                        // state 3.
                        if (("customCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break outer;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        // As in enterElement, an end tag in state 1 is forwarded only once
                        // classname has been consumed; otherwise the superclass handles it.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        } else {
                            super.leaveElement(___uri, ___local, ___qname);
                        }
                        return;
                    default :
                        break outer;
                }
            } while (false);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer:
            do {
                switch (state) {
                    case  1 :
                        if (("classname" == ___local)&&("" == ___uri)) {
                            // Casting to CustomCreationTypeImpl selects that class's own inner
                            // Unmarshaller, so the type's content parses into this same instance,
                            // and this handler resumes in state 2 when it completes.
                            spawnHandlerFromEnterAttribute(((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CustomCreationTypeImpl) com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.CustomCreationImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                            return;
                        }
                        break outer;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default :
                        break outer;
                }
            } while (false);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            do {
                switch (state) {
                    case  1 :
                        // An attribute end event in state 1 takes the same classname path, so the
                        // spawned handler receives it.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        } else {
                            super.leaveAttribute(___uri, ___local, ___qname);
                        }
                        return;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default :
                        break outer;
                }
            } while (false);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer:
                do {
                    switch (state) {
                        case  1 :
                            // Unlike the other events, text in state 1 with no classname attribute
                            // is silently dropped rather than passed to the superclass.
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            }
                            return;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        // In any other state the text is ignored, since there is no call to the
                        // superclass here.
                        default :
                            break outer;
                    }
                } while (false);
            } catch (java.lang.RuntimeException e) {
                // A runtime exception thrown while handling text is passed to
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
