/*
 * Binds an "inbound" element in its namespace to an object, adding the element wrapper around the
 * content handled by InboundTypeImpl. Serializing writes the element start, then defers namespace
 * declarations, attributes and body to the superclass before closing the element. Unmarshalling
 * runs through the inner state machine: it opens the element, hands all content to a superclass
 * unmarshaller, then closes the element and returns control to the parent handler. The validator
 * grammar is built once and cached in a static field shared by every instance.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.Inbound;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.validator.SchemaDeserializer;

public class InboundImpl extends InboundTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.Inbound, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Built on the first call to createRawValidator and reused afterwards by all instances.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Inbound.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "inbound";
    }

    /**
     * Each call returns a fresh handler in state 0, bound to this object through the inner class.
     */
    public com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
        return new InboundImpl.Unmarshaller(context);
    }

    @Override
    public void serializeBody(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Order matters: namespace declarations must end before attributes are written, and
        // attributes must end before the body, so the super calls follow start, URIs, attributes,
        // body.
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "inbound");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * The type's attributes are already emitted from serializeBody through
     * super.serializeAttributes, so this override adds none of its own.
     */
    @Override
    public void serializeAttributes(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Namespace URIs are likewise emitted inside serializeBody through super.serializeURIs.
     */
    @Override
    public void serializeURIs(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    @Override
    public java.lang.Class getPrimaryInterface() {
        return (Inbound.class);
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        // Lazy initialization: only the first call deserializes the grammar; later calls reuse the
        // cached one.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // A new declaration wraps the shared grammar on every call.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 is inside it before content, 2 follows the content, 3
     * has seen the end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Delegates to the public constructor, then overrides the start state it set.
         */
        protected Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing InboundImpl, the object this handler fills.
         */
        public java.lang.Object owner() {
            return InboundImpl.this;
        }

        @Override
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0:
                    // The names are compared with ==, so a match needs the caller to pass the same
                    // String instances as these literals, for example interned names.
                    if (("inbound" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // The attributes pushed here are popped when the matching end tag arrives
                        // in state 2.
                        context.pushAttributes(attrs, false);
                        state = 1;
                        return ;
                    }
                    break;
                // The four named children and the fallback all spawn the same superclass
                // unmarshaller with return state 2, so any content, known or not, is delegated.
                // For example, a "service" child moves this handler to state 2 once the spawned
                // handler finishes.
                case  1:
                    if (("restURLs" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((InboundTypeImpl) InboundImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    if (("soapURLs" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((InboundTypeImpl) InboundImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    if (("default" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((InboundTypeImpl) InboundImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    if (("service" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((InboundTypeImpl) InboundImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                        return ;
                    }
                    spawnHandlerFromEnterElement((((InboundTypeImpl) InboundImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                    return ;
                // After the end tag, any further event belongs to the parent, so it is handed
                // back.
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
                // Events not matched in states 0 and 2 fall through to the superclass handler.
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        @Override
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1:
                    // An end tag straight after the start tag still goes through the superclass
                    // unmarshaller, so empty content is handled there before state 2.
                    spawnHandlerFromLeaveElement((((InboundTypeImpl) InboundImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2:
                    if (("inbound" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // Balances the push made on entering the element.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1:
                    // Attributes of the element are read by the superclass unmarshaller, which
                    // returns to state 2.
                    spawnHandlerFromEnterAttribute((((InboundTypeImpl) InboundImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        @Override
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1:
                    spawnHandlerFromLeaveAttribute((((InboundTypeImpl) InboundImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        @Override
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    case  1:
                        // Text in state 1 is content, so it goes to the superclass unmarshaller
                        // with return state 2.
                        spawnHandlerFromText((((InboundTypeImpl) InboundImpl.this).new Unmarshaller(context)), 2, value);
                        break;
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    // Text in states 0 and 2 is dropped without an error.
                    default:
                        return ;
                }
                return ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

    }

}
