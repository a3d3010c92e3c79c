/*
 * Maps the root element in-identity-management of the lwsso 2.0 namespace onto the content model
 * inherited from InIdentityManagementTypeImpl. Writing wraps the superclass's namespace
 * declarations, attributes and body in this element's start and end tags. Reading goes through the
 * inner Unmarshaller, a state machine: state 0 waits for the opening tag, state 1 hands the first
 * content event to the type's own unmarshaller with 2 as the state to continue in, state 2 waits
 * for the matching end tag, and state 3 passes every later event back to the parent handler.
 * Attributes pushed on the opening tag are popped on the closing tag, so those two steps must stay
 * paired. The validation grammar is built once and kept in a static field that all instances
 * share.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagement;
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InIdentityManagementImpl
    extends InIdentityManagementTypeImpl
    implements InIdentityManagement, com.sun.xml.bind.RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Because this field refers to JAXBVersion, loading this class also loads JAXBVersion.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Stays null until the first createRawValidator call, then holds the same Grammar for every
     * later call on any instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (InIdentityManagement.class);
    }

    /**
     * The namespace and local name here must match the literals in serializeBody and in the
     * Unmarshaller's tag checks, or written output would not be recognised when it is read back.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
    }

    public String ____jaxb_ri____getLocalName() {
        return "in-identity-management";
    }

    /**
     * Each call returns a new state machine bound to this instance, so one object can be read more
     * than once without sharing parse state.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InIdentityManagementImpl.Unmarshaller(context);
    }

    /**
     * The order is fixed: the element is opened, namespaces are declared and closed, attributes
     * are written and closed, then the body follows. The super versions are called explicitly
     * because this class's own serializeURIs and serializeAttributes are empty.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-identity-management");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Nothing is emitted here; the inherited attributes appear only inside this element's own tag,
     * through serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (InIdentityManagement.class);
    }

    /**
     * The grammar is deserialized on the first call only; every call still wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Events arrive in document order, and the int field state selects which ones this handler
     * accepts.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * This constructor lets a caller begin at a chosen state instead of waiting for the
         * opening tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return InIdentityManagementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match depends on the context supplying the
                    // same String instances as these literals.
                    if (("in-identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // This makes the tag's attributes visible to getAttribute in state 1; they
                        // are popped when the end tag arrives in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // If the classname attribute is still unconsumed, it is consumed first. The
                    // element event is then re-sent to whichever handler is current afterwards,
                    // instead of being handled here.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Both properties and identity-management start the inherited content. The
                    // type unmarshaller receives the event and continues in state 2.
                    if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((InIdentityManagementTypeImpl) InIdentityManagementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((InIdentityManagementTypeImpl) InIdentityManagementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                // The element is finished, so this and any later event belongs to the enclosing
                // handler.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  2 :
                    // Only the matching end tag completes the element; any other end tag in state
                    // 2 falls through to the base class.
                    if (("in-identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("classname" == ___local)&&("" == ___uri)) {
                        // A classname attribute met directly in state 1 also starts the type
                        // unmarshaller, which continues in state 2.
                        spawnHandlerFromEnterAttribute((((InIdentityManagementTypeImpl) InIdentityManagementImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
            switch (state) {
                case  1 :
                    // The same classname check as in enterElement, so an attribute end event is
                    // rerouted in the same way.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text that matches no case neither reaches the base class nor raises an error. A
            // RuntimeException thrown while converting the text is passed, with the value, to
            // handleUnexpectedTextException.
            try {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
