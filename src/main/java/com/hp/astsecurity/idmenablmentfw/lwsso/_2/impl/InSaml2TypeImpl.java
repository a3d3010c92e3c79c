/*
 * Maps the inSaml2Type XML complex type onto a Java object that adds one saml2Validation child to
 * the inherited handler content. Reading is done by the inner Unmarshaller, a state machine fed by
 * element, attribute and text events. It first hands the inherited content to a HandlerTypeImpl
 * unmarshaller working on this same object, then stores the saml2Validation child in the shared
 * _Saml2Validation field, then gives control back to its parent. Writing runs through
 * serializeURIs, serializeAttributes and serializeBody, each calling the superclass first so that
 * inherited output comes before the child. createRawValidator builds a validator from a grammar
 * that all instances share once it is loaded.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Java content class for inSaml2Type complex type.
 * 
 */
public class InSaml2TypeImpl
    extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl
    implements com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2Type, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the single child value. setSaml2Validation or the Unmarshaller (states 1 and 3) sets
     * it, and all three serialize methods read it; their output depends on whether the value is
     * also a javax.xml.bind.Element.
     */
    protected com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2ValidationType _Saml2Validation;
    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Static, so every instance shares it; it stays null until the first createRawValidator call
     * fills it, and later calls reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2Type.class);
    }

    public com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2ValidationType getSaml2Validation() {
        return _Saml2Validation;
    }

    public void setSaml2Validation(com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2ValidationType value) {
        _Saml2Validation = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so whatever it parses is written
     * into this object's fields rather than into a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InSaml2TypeImpl.Unmarshaller(context);
    }

    /**
     * Inherited content is written first, then the child, so the child always follows the
     * base-type content in the output.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
        // An Element value carries its own tag, so childAsBody writes the whole element; any other
        // value needs this method to write the saml2Validation wrapper around it.
        if (_Saml2Validation instanceof Element) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Saml2Validation), "Saml2Validation");
        } else {
            // The order of these calls matters: open the tag, let the child declare its
            // namespaces, close the declarations, write the child's attributes, close the
            // attribute list, then write its content and end the tag.
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "saml2Validation");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Saml2Validation), "Saml2Validation");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Saml2Validation), "Saml2Validation");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Saml2Validation), "Saml2Validation");
            context.endElement();
        }
    }

    /**
     * A non-Element value has its attributes written inside the wrapper by serializeBody, so only
     * an Element value is passed on at this stage.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
        if (_Saml2Validation instanceof Element) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Saml2Validation), "Saml2Validation");
        }
    }

    /**
     * Mirrors serializeAttributes: namespaces for a non-Element value are declared inside the
     * wrapper in serializeBody, so only an Element value is handled here.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
        if (_Saml2Validation instanceof Element) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Saml2Validation), "Saml2Validation");
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2Type.class);
    }

    /**
     * Every call returns a new REDocumentDeclaration, but all of them wrap the one cached grammar,
     * which is loaded only while schemaFragment is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used below: 0 hands the base-type content to a HandlerTypeImpl unmarshaller; 1 waits
     * for the saml2Validation element; 3 reads that element's attributes and keyStore child; 4
     * waits for saml2Validation to close; 2 means the child is done and events go back to the
     * parent.
     */
    public class Unmarshaller
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume at a chosen state. The chained constructor runs first, so this
         * assignment replaces whatever state it set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance. The handlers spawned below are created from it with
         * .new, so the base-type part fills this same object.
         */
        public Object owner() {
            return InSaml2TypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // If a classname attribute is pending, it is consumed and the same event
                        // is replayed to the current handler, so that handler sees the event again
                        // after the attribute has been taken.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        } else {
                            if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                // The base-type part is parsed by a HandlerTypeImpl unmarshaller
                                // on this object. When it finishes, this machine resumes in state
                                // 1.
                                spawnHandlerFromEnterElement((((HandlerTypeImpl) owner()) .new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            } else {
                                spawnHandlerFromEnterElement((((HandlerTypeImpl) owner()) .new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            }
                        }
                        return ;
                    case  2 :
                        // In state 2 the child has been read, so any further element belongs to
                        // the enclosing content and goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // Names are compared with ==, that is by reference. A match therefore
                        // needs the context to pass the very String instances that Java interns
                        // for these literals.
                        if (("saml2Validation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The child object parses the saml2Validation element itself. When it
                            // returns, this machine is in state 2.
                            _Saml2Validation = ((Saml2ValidationImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2ValidationImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("saml2Validation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        // In state 3 a pending publicKeyAlias or useGZIPCompression attribute is
                        // consumed first and the event is replayed, mirroring the classname
                        // handling in state 0.
                        attIdx = context.getAttribute("", "publicKeyAlias");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        } else {
                            attIdx = context.getAttribute("", "useGZIPCompression");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            } else {
                                if (("keyStore" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                    // A keyStore element starts a Saml2ValidationTypeImpl child
                                    // that reads it. This machine then waits in state 4 for
                                    // saml2Validation to close.
                                    _Saml2Validation = ((Saml2ValidationTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2ValidationTypeImpl.class), 4, ___uri, ___local, ___qname, __atts));
                                    return ;
                                }
                                break;
                            }
                        }
                        return ;
                    case  4 :
                        break;
                    default:
                        break;
                }
                break;
            }
            // Reached by states 1 and 4, by state 3 with neither attribute nor keyStore, and by
            // unlisted states; the base handler then gets the event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Runs the same state table for closing tags; only state 4 acts on the element name, and
         * states 1 and unlisted ones fall through to the base handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        } else {
                            spawnHandlerFromLeaveElement((((HandlerTypeImpl) owner()) .new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        }
                        return ;
                    case  2 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "publicKeyAlias");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        } else {
                            attIdx = context.getAttribute("", "useGZIPCompression");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            } else {
                                break;
                            }
                        }
                        return ;
                    case  4 :
                        // Closing saml2Validation ends the child. The attribute set pushed on
                        // entry is popped so the context's attribute stack stays balanced, and
                        // state 2 passes later events to the parent.
                        if (("saml2Validation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    case  1 :
                        break;
                    default:
                        break;
                }
                break;
            }
            // States 1 and 4 (when the closing tag is not saml2Validation), state 3 with neither
            // attribute pending, and unlisted states all end up here.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    // In state 0 every attribute, classname included, starts the base-type
                    // handler, with resume state 1.
                    case  0 :
                        if (("classname" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((HandlerTypeImpl) owner()) .new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        } else {
                            spawnHandlerFromEnterAttribute((((HandlerTypeImpl) owner()) .new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        }
                        return ;
                    case  2 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        // Either publicKeyAlias or useGZIPCompression starts a
                        // Saml2ValidationTypeImpl child that reads the attribute, and leaves this
                        // machine in state 4.
                        if (("publicKeyAlias" == ___local)&&("" == ___uri)) {
                            _Saml2Validation = ((Saml2ValidationTypeImpl) spawnChildFromEnterAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2ValidationTypeImpl.class), 4, ___uri, ___local, ___qname));
                            return ;
                        }
                        if (("useGZIPCompression" == ___local)&&("" == ___uri)) {
                            _Saml2Validation = ((Saml2ValidationTypeImpl) spawnChildFromEnterAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.Saml2ValidationTypeImpl.class), 4, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  4 :
                        break;
                    default:
                        // State 1 also lands here, because it has no case of its own. The loop
                        // ends and the base handler's enterAttribute receives the event.
                        break outer;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Follows the pattern of leaveElement: pending attributes are consumed and replayed in
         * states 0 and 3, and unmatched states fall through to the base handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        } else {
                            spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) owner()) .new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        }
                        return ;
                    case  2 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "publicKeyAlias");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        } else {
                            attIdx = context.getAttribute("", "useGZIPCompression");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            } else {
                                break;
                            }
                        }
                        return ;
                    case  1 :
                        break;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Unlike the other event methods, this one never calls the superclass. Text in state 1,
         * state 4 or any unlisted state leaves the loop and is dropped, and state 3 with no
         * pending attribute returns with no effect.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            } else {
                                spawnHandlerFromText((((HandlerTypeImpl) owner()) .new Unmarshaller(context)), 1, value);
                            }
                            return ;
                        case  2 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "publicKeyAlias");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            } else {
                                attIdx = context.getAttribute("", "useGZIPCompression");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                }
                            }
                            return ;
                        case  1 :
                            break;
                        default:
                            break outer;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while the text is handled is passed here together with
                // the text, instead of propagating out of handleText.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
