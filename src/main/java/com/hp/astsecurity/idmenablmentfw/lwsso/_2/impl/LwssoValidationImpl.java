/*
 * Binds the lwssoValidation element of the lwsso 2.0 namespace, wrapping the content kept by
 * LWSSOValidationTypeImpl in an element tag. For output, serializeBody surrounds the superclass's
 * URIs, attributes and body with a start and end tag. For input, the inner Unmarshaller moves the
 * field state from 0 (before the start tag) to 1 (inside, attributes pushed), to 2 (type content
 * done), and to 3 (finished, events returned to the parent). A domain or crypto child, or the id
 * attribute, hands parsing to a type-level Unmarshaller that comes back in state 2.
 * createRawValidator builds validators over a grammar cached in a static field.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoValidation;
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

public class LwssoValidationImpl
    extends LWSSOValidationTypeImpl
    implements LwssoValidation, com.sun.xml.bind.RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (JAXBVersion.class);
    /**
     * Class-wide grammar, left null until createRawValidator first needs it.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (LwssoValidation.class);
    }

    /**
     * Namespace half of the element name; the Unmarshaller's tests and serializeBody use the same
     * string.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
    }

    public String ____jaxb_ri____getLocalName() {
        return "lwssoValidation";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LwssoValidationImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag before the superclass's output and the end tag after it. The
     * superclass's URIs, attributes and body are each placed before the serializer call that ends
     * their phase, and that order must be kept.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoValidation");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Intentionally writes nothing. This element's attributes are emitted only through the super
     * call inside serializeBody.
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
        return (LwssoValidation.class);
    }

    /**
     * Fills the shared grammar on first use only. Every call returns a new REDocumentDeclaration
     * over that same grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Element-level handler whose owner() is the enclosing object. It spawns the superclass's
     * Unmarshaller on that same object to read the element's content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Used to resume the machine in a given state rather than the base constructor's starting
         * state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return LwssoValidationImpl.this;
        }

        /**
         * Worked trace for <lwssoValidation id="x"><domain/></lwssoValidation>. The start tag in
         * state 0 pushes the attributes and moves to 1. At domain, the pending id is consumed
         * first and the tag replayed, and once no id remains domain matches and a type-level
         * Unmarshaller takes over with 2 as the resume state. The end tag in state 2 then pops the
         * attributes and sets 3.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // The names are compared with ==, so only interned instances identical to
                    // these literals match.
                    if (("lwssoValidation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // Only id is checked here; a pending id must be consumed before a domain or
                    // crypto child is recognised.
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // domain and crypto are the two child names that start type-level parsing; any
                    // other child in state 1 falls to the base class.
                    if (("domain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((LWSSOValidationTypeImpl) LwssoValidationImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("crypto" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((LWSSOValidationTypeImpl) LwssoValidationImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // In state 1 a pending id is still drained first. In state 2 only the lwssoValidation
            // end tag pops the attributes pushed on entry and moves to 3.
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "id");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  2 :
                    if (("lwssoValidation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // After the element has closed, the end tag belongs to an enclosing element
                    // and is returned to the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // id is the only attribute taken in state 1; it is read by a new type-level
            // Unmarshaller that resumes this one in state 2.
            switch (state) {
                case  1 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((LWSSOValidationTypeImpl) LwssoValidationImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute's handling of id: it is consumed if still pending and the event
         * is replayed to the current handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "id");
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

        /**
         * No fallback call follows the switch, so text in state 0, in state 2, or in state 1
         * without a pending id returns without effect.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "id");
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
                // RuntimeExceptions raised while the text is handled go to
                // handleUnexpectedTextException with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
