/*
 * Maps the lwsso-config element to and from XML for the JAXB runtime, adding the element wrapper
 * around content that LwssoConfigTypeImpl handles. Writing emits the start tag, lets the
 * superclass write namespaces, attributes and body in that order, then closes the tag. Reading
 * runs a small state machine in the inner Unmarshaller: it matches the opening tag, hands all
 * content to the superclass's own handler, matches the closing tag, then passes any further event
 * back to the parent handler. Validation builds a grammar from a static schema fragment.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class LwssoConfigImpl extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);

    /**
     * Together with the local name below, this gives the qualified element name, the same pair the
     * Unmarshaller matches on open and close.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "lwsso-config";
    }

    public java.lang.Class getPrimaryInterface() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig.class;
    }

    /**
     * The handler is bound to this instance, so unmarshalling fills this object rather than
     * creating a new one.
     */
    public com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
        return new com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.LwssoConfigImpl.Unmarshaller(context);
    }

    public void serializeBody(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The namespace and attribute phases must run in this order, since endNamespaceDecls and
        // endAttributes close each phase before the next begins.
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwsso-config");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because the element's attributes and namespaces are already written inside
     * serializeBody, so a caller invoking these contributes nothing outside the element's own tag.
     */
    public void serializeAttributes(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // the schema fragment is deserialized once and shared by all instances
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfig.class;
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * States run 0 (before the opening tag), 1 (inside the tag, content not yet delegated), 2
     * (content handled, waiting for the closing tag) and 3 (element done, events go back to the
     * parent).
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts the handler at a given state instead of the one set by the single-argument
         * constructor, so parsing can resume partway through the element.
         */
        protected Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing LwssoConfigImpl as the object this handler is building.
         */
        public java.lang.Object owner() {
            return LwssoConfigImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // Every path breaks out after one pass; the label lets a matched case skip the
            // fallback call to super.enterElement below.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // The == tests compare references, so they hold only when the parser
                        // supplies the same String instances as these literals, for example
                        // interned ones.
                        if (("lwsso-config" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The attributes are pushed here and popped when the matching closing
                            // tag arrives in state 2, so the two calls stay paired.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            break outer;
                        }
                        break;
                    case  1 :
                        if (("enableLWSSO" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The superclass handler reads the child content, and 2 is the state
                            // this handler resumes in once that handler returns.
                            spawnHandlerFromEnterElement((((LwssoConfigTypeImpl)LwssoConfigImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            break outer;
                        }
                        if (("webui" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            spawnHandlerFromEnterElement((((LwssoConfigTypeImpl)LwssoConfigImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            break outer;
                        }
                        if (("web-service" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            spawnHandlerFromEnterElement((((LwssoConfigTypeImpl)LwssoConfigImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            break outer;
                        }
                        if (("lwssoPlugin" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            spawnHandlerFromEnterElement((((LwssoConfigTypeImpl)LwssoConfigImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            break outer;
                        }
                        // Any other child element takes the same path as the four named ones, so
                        // the superclass handler decides whether it is accepted.
                        spawnHandlerFromEnterElement((((LwssoConfigTypeImpl)LwssoConfigImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        break outer;
                    case  3 :
                        // After the closing tag, a new element belongs to the parent, so control
                        // is returned to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        break outer;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  1 :
                        // An end tag right after the opening tag means empty content, which is
                        // still passed to the superclass handler so it can process the empty case.
                        spawnHandlerFromLeaveElement((((LwssoConfigTypeImpl)LwssoConfigImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        break outer;
                    case  2 :
                        // Only the closing tag of this element moves to state 3; any other end tag
                        // in state 2 falls through to super.leaveElement.
                        if (("lwsso-config" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            break outer;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break outer;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    // An attribute seen in state 1 belongs to the content, so it is handed to the
                    // superclass handler just like a child element.
                    spawnHandlerFromEnterAttribute((((LwssoConfigTypeImpl)LwssoConfigImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Follows the same state rules as enterAttribute so that every attribute start and end are
         * routed to the same handler.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromLeaveAttribute((((LwssoConfigTypeImpl)LwssoConfigImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Text in states 0 or 2 matches no case and is dropped without any call.
            try {
                switch (state) {
                    case  1 :
                        spawnHandlerFromText((((LwssoConfigTypeImpl)LwssoConfigImpl.this).new Unmarshaller(context)), 2, value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure while routing the text is passed to the runtime's
                // unexpected-text handling instead of escaping from this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
