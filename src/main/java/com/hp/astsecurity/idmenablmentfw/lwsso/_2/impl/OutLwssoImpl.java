/*
 * Maps the out-lwsso element of the lwsso 2.0 namespace to an object, reusing the element's
 * content model from OutLwssoTypeImpl. Writing out goes through serializeBody, which wraps the
 * superclass's namespaces, attributes and body in an out-lwsso start and end tag. Reading in goes
 * through the inner Unmarshaller: a small state machine matches the out-lwsso start tag, hands
 * everything inside it to the superclass's own handler, then matches the end tag and returns
 * control to the parent handler. createRawValidator builds a validator from a grammar that is
 * parsed once and kept in a static field.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwsso;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class OutLwssoImpl extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwsso, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);

    /**
     * Together with the local name below, gives the qualified name this object is bound to as a
     * root element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
    }

    public String ____jaxb_ri____getLocalName() {
        return "out-lwsso";
    }

    /**
     * Each call returns a new handler whose state begins at 0, so it must first see the out-lwsso
     * start tag.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoImpl.Unmarshaller(context);
    }

    /**
     * The calls follow the serializer's sequence: start tag, namespace declarations,
     * endNamespaceDecls, attributes, endAttributes, child content, end tag. Only the superclass's
     * URIs, attributes and body are written, because this element adds none of its own.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "out-lwsso");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are written inside its own start tag by
     * serializeBody. Asking this object for attributes separately yields nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: the namespace declarations are emitted
     * within serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return OutLwsso.class;
    }

    public Class getPrimaryInterface() {
        return OutLwsso.class;
    }

    /**
     * The grammar is parsed only on the first call and then cached in the static schemaFragment.
     * Each call still wraps it in a fresh REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * States: 0 waits for the out-lwsso start tag, 1 is inside it before content is handed off, 2
     * waits for the out-lwsso end tag, and 3 means the element is finished, so every later event
     * is passed back to the parent handler.
     */
    public class Unmarshaller
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine part-way through, for example at state 1 when the start
         * tag has already been consumed elsewhere.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing OutLwssoImpl, so the superclass handlers
         * spawned below fill in the same instance.
         */
        public Object owner() {
            return OutLwssoImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                // Strings are compared with == rather than equals, which assumes the context
                // passes interned names. A matching name with an equal but different String object
                // would fall through to super.
                case  0 :
                    if (("out-lwsso" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // The start tag's attributes are pushed so that the refid and classname
                        // checks in state 1 can find and consume them.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // When refid or classname is still pending, it is consumed and the same event is
                // forwarded to the current handler. Otherwise a superclass handler is spawned for
                // the content, with return state 2. For example, a properties child in state 1
                // spawns OutLwssoTypeImpl.Unmarshaller, and the machine resumes at 2 once that
                // handler finishes.
                case  1 :
                    attIdx = context.getAttribute("", "refid");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("lwssoCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("lwssoCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("effective-user" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("effective-user" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Any other child element is given to the superclass handler as well, so that
                    // handler decides whether it is valid.
                    spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events with no matching case, such as a wrong first tag in state 0, are left to the
            // base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  2 :
                    // Popping here balances the push made for the start tag in state 0. Skipping
                    // it would leave stale attributes on the context for later elements.
                    if (("out-lwsso" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // An end tag in state 1 means the superclass content was never entered, for
                // example an empty out-lwsso. It is still routed through a spawned superclass
                // handler, which returns to state 2 so the end tag can then be matched.
                case  1 :
                    attIdx = context.getAttribute("", "refid");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Unlike the other events, this method has no attIdx lookup. Attribute starts in state
            // 1 go directly to a spawned superclass handler, whether the attribute is refid,
            // classname or any other.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("refid" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("classname" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * This mirrors leaveElement's state 1 handling: pending refid or classname attributes are
         * consumed first, and otherwise the superclass handler is spawned.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    attIdx = context.getAttribute("", "refid");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 reaches the superclass content handler the same way element events do.
         * States 0 and 2 have no case here, so text there is silently ignored.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        spawnHandlerFromText((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutLwssoTypeImpl) OutLwssoImpl.this).new Unmarshaller(context)), 2, value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from converting or dispatching text are passed to
                // handleUnexpectedTextException along with the offending value, instead of
                // propagating unchecked.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
