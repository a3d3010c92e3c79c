/*
 * Holds an identity-management child on top of the handler content inherited from HandlerTypeImpl,
 * and maps it to and from XML in the lwsso 2.0 namespace. Writing goes through serializeURIs,
 * serializeAttributes and serializeBody, and each calls the superclass first so the inherited
 * output comes before the child. The inner Unmarshaller is a state machine. It first hands the
 * inherited content to a HandlerTypeImpl unmarshaller, then stores the parsed identity-management
 * child in the enclosing instance's field.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InIdentityManagementTypeImpl
    extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl
    implements InIdentityManagementType, JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Every serialize method casts this value to JAXBObject, so any value set here must also
     * implement that interface.
     */
    protected IdentityManagementType _IdentityManagement;
    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled lazily by createRawValidator on its first call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Static form of the interface that getPrimaryInterface returns.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagementType.class;
    }

    public IdentityManagementType getIdentityManagement() {
        return _IdentityManagement;
    }

    /**
     * Stores the reference as given, with no type or null check.
     */
    public void setIdentityManagement(IdentityManagementType value) {
        _IdentityManagement = value;
    }

    /**
     * Each call builds a new Unmarshaller bound to this instance, so parsed content lands in this
     * object's field rather than a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InIdentityManagementTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The superclass body goes first, so inherited elements are written before
        // identity-management.
        super.serializeBody(context);
        // An Element child writes its own start and end tags through childAsBody; its namespace
        // URIs and attributes are instead added by serializeURIs and serializeAttributes below.
        if (_IdentityManagement instanceof Element) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _IdentityManagement), "IdentityManagement");
        } else {
            // A non-Element child is wrapped in an identity-management element. The serializer
            // calls must stay in this order: start tag, namespace URIs, end of declarations,
            // attributes, end of attributes, body, end tag.
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "identity-management");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _IdentityManagement), "IdentityManagement");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _IdentityManagement), "IdentityManagement");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _IdentityManagement), "IdentityManagement");
            context.endElement();
        }
    }

    public void serializeAttributes(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeAttributes(context);
        // Only an Element child adds attributes at this level; a wrapped child writes its
        // attributes inside the wrapper in serializeBody.
        if (_IdentityManagement instanceof Element) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _IdentityManagement), "IdentityManagement");
        }
    }

    public void serializeURIs(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeURIs(context);
        // As with attributes, a wrapped child declares its URIs inside serializeBody, so only an
        // Element child adds them here.
        if (_IdentityManagement instanceof Element) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _IdentityManagement), "IdentityManagement");
        }
    }

    public Class getPrimaryInterface() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagementType.class);
    }

    /**
     * The grammar is parsed once into the static field; each later call reuses it and only builds
     * a new declaration around it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State-machine driven SAX handler that populates the enclosing instance.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller start the machine in startState instead of the state the main constructor
         * leaves it in.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing instance; handlers cast it to reach _IdentityManagement and to build
            // HandlerTypeImpl unmarshallers for it.
            return InIdentityManagementTypeImpl.this;
        }

        /**
         * States: 0 before the inherited content, 1 after it, 2 inside a wrapper, 3 after the
         * wrapper's child, 4 finished. For example, in state 1 an identity-management start spawns
         * an IdentityManagementImpl child that returns at state 4, and the next start tag is then
         * passed back to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // If a pending classname attribute with an empty namespace exists, it is
                    // consumed and the same event is re-sent to whichever handler the context now
                    // reports as current.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    } else {
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // Otherwise a HandlerTypeImpl unmarshaller parses the inherited part
                            // and gives control back here in state 1.
                            spawnHandlerFromEnterElement((((HandlerTypeImpl) owner()).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                        } else {
                            spawnHandlerFromEnterElement((((HandlerTypeImpl) owner()).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                        }
                    }
                    return ;
                case  1 :
                    // The child parses the whole identity-management element, and its result is
                    // stored directly in the owner's field.
                    if (("identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        ((InIdentityManagementTypeImpl) owner())._IdentityManagement = ((IdentityManagementImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.IdentityManagementImpl.class), 4, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 2;
                        return ;
                    }
                    break;
                case  2 :
                    // Inside a pushed wrapper, a userNameHeaderName element starts an
                    // IdentityManagementTypeImpl child, which returns at state 3 so the closing
                    // wrapper tag can be matched.
                    if (("userNameHeaderName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        ((InIdentityManagementTypeImpl) owner())._IdentityManagement = ((IdentityManagementTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.IdentityManagementTypeImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  4 :
                    // Once finished, this handler gives the event back to its parent, which
                    // handles the next sibling.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Start tags that no state accepts go to the superclass handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // Same classname check as in enterElement, so an end tag in state 0 is routed
                    // the same way as a start tag.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    } else {
                        spawnHandlerFromLeaveElement((((HandlerTypeImpl) owner()).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    }
                    return ;
                case  3 :
                    // Closing the wrapper pops the attribute frame pushed in state 2 and marks
                    // this object finished.
                    if (("identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            // End tags that no state accepts go to the superclass handling.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // In state 0, every attribute, classname or not, hands off to the HandlerTypeImpl
                // unmarshaller, which returns at state 1.
                case  0 :
                    if (("classname" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) owner()).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    } else {
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) owner()).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    }
                    return ;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Attributes in states 1 to 3 go to the superclass handling.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // Same classname check and handoff as in the other state-0 handlers.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    } else {
                        spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) owner()).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    }
                    return ;
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Attribute ends that no state accepts go to the superclass handling.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Only states 0 and 4 react to text. In states 1 to 3 the switch matches nothing and
            // the text is dropped without reaching the superclass.
            int attIdx;
            try {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                        } else {
                            spawnHandlerFromText((((HandlerTypeImpl) owner()).new Unmarshaller(context)), 1, value);
                        }
                        return ;
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while routing text is passed on together with the text
                // that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
