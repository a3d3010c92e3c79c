/*
 * Reads and writes one XML content model that holds at most one outbound handler, chosen from five
 * element kinds in the lwsso 2.0 namespace. Unmarshalling runs through the inner Unmarshaller, a
 * two-state machine: state 0 waits for an optional handler element, and state 1 passes every later
 * event back to the parent handler. The parsed child ends up in _Handler, and the three serialize
 * methods pass it on under the name "Handler" only when it is non-null. Validation wraps a grammar
 * that is deserialized once and then cached in a static field.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.HandlerType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerOutboundType;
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

public class InnerOutboundTypeImpl implements InnerOutboundType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds whichever of the five out-* implementations the unmarshaller spawned. It stays null
     * when no matching child element arrived, and then all three serialize methods write nothing.
     */
    protected HandlerType _Handler;
    public static final java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Shared by every instance. It is filled on the first createRawValidator call and reused by
     * later calls.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return InnerOutboundType.class;
    }

    /**
     * Gets the value of the handler property.
     *
     * @return possible object is
     * {@link HandlerType }
     */
    public HandlerType getHandler() {
        return _Handler;
    }

    /**
     * Sets the value of the handler property.
     *
     * @param value allowed object is
     * {@link HandlerType }
     */
    public void setHandler(HandlerType value) {
        _Handler = value;
    }

    /**
     * Each call returns a fresh Unmarshaller bound to this instance, so the parsed handler is
     * written into this object's _Handler.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        if (_Handler!= null) {
            // The cast requires the stored handler to also be a JAXBObject. A HandlerType set
            // through setHandler that is not one throws ClassCastException here and in the two
            // methods below.
            context.childAsBody(((JAXBObject) _Handler), "Handler");
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        if (_Handler!= null) {
            context.childAsAttributes(((JAXBObject) _Handler), "Handler");
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        if (_Handler!= null) {
            context.childAsURIs(((JAXBObject) _Handler), "Handler");
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return InnerOutboundType.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the cached field is still null. Each call still
        // returns a new REDocumentDeclaration over that one grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((   ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner class, so its assignments to _Handler land on the enclosing instance that
     * createUnmarshaller was called on.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Runs the public constructor first, then overwrites its state so parsing can resume
         * partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The object being filled is the enclosing instance, not this handler.
            return InnerOutboundTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    // State 0 checks the element's local name against five names in the lwsso 2.0
                    // namespace. On a match it spawns that child's unmarshaller and passes 1 as
                    // the state to return to. For example, an out-saml element stores an
                    // OutSamlImpl in _Handler, and this handler continues in state 1 once that
                    // child finishes.
                    case  0 : 
                        if (("out-basic-authentication" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _Handler = ((OutBasicAuthenticationImpl) spawnChildFromEnterElement((OutBasicAuthenticationImpl.class), 1, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("out-identity-management" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _Handler = ((OutIdentityManagementImpl) spawnChildFromEnterElement((OutIdentityManagementImpl.class), 1, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("out-saml" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _Handler = ((OutSamlImpl) spawnChildFromEnterElement((OutSamlImpl.class), 1, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("out-lwsso" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _Handler = ((OutLwssoImpl) spawnChildFromEnterElement((OutLwssoImpl.class), 1, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("out-saml2" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _Handler = ((OutSaml2Impl) spawnChildFromEnterElement((OutSaml2Impl.class), 1, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // Any other element means the handler is absent. The code moves to state 1
                        // and loops so the same event is re-dispatched there and handed to the
                        // parent.
                        state = 1;
                        continue ;
                    case  1 : 
                        // In state 1 this type's content is finished, so each event, this one
                        // included, goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        // States other than 0 and 1 are left to the base class.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0 : 
                        // Closing an element while still in state 0 means the content was empty.
                        // _Handler keeps its earlier value, null for a fresh object, and the close
                        // event then reaches the parent through state 1.
                        state = 1;
                        continue ;
                    case  1 : 
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0 : 
                        // This type defines no attributes, so any attribute ends the content in
                        // the same way as an unknown element.
                        state = 1;
                        continue ;
                    case  1 : 
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0 : 
                        state = 1;
                        continue ;
                    case  1 : 
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Text in state 0 also ends the content and is handed to the parent through state 1.
         */
        public void handleText(String value) throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  0 : 
                            state = 1;
                            continue ;
                        case  1 : 
                            revertToParentFromText(value);
                            return;
                        default:
                            // Unlike the element and attribute methods, text in an unknown state
                            // is dropped and does not go to the base class.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while the text is handled is passed, together with the
                // text, to handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
