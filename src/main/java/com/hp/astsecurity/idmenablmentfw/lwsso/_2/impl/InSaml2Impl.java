/*
 * Maps the in-saml2 element of the lwsso 2.0 namespace to an object whose content is handled by
 * InSaml2TypeImpl, and adds only the element wrapper around that content. Serialization writes the
 * start tag and then delegates namespace declarations, attributes and body to the superclass
 * before closing the tag. Unmarshalling runs through the inner Unmarshaller, a SAX-event state
 * machine. It pushes the element's attributes on entry, hands child events to a handler of the
 * base type, and pops the attributes at the matching end tag. Validation builds a document
 * declaration from a schema fragment that is held in a static field and loaded on first use.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InSaml2Impl
    extends InSaml2TypeImpl
    implements com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled lazily by createRawValidator, so the fragment is
     * deserialized once rather than on every validation.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2 .class;
    }

    /**
     * This name and the local name below must match the literals in serializeBody and in the
     * unmarshaller's checks, or the written and read tags will disagree.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "in-saml2";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InSaml2Impl.Unmarshaller(context);
    }

    /**
     * The steps follow the XMLSerializer order: namespace URIs, endNamespaceDecls, attributes,
     * endAttributes, then content. The super calls are needed because this class's own
     * serializeURIs and serializeAttributes are empty and would emit nothing.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "in-saml2");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty, so this element's attributes are written only inside serializeBody's own start
     * tag, through super.serializeAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace URIs come from
     * super.serializeURIs inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return(com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2 .class);
    }

    public DocumentDeclaration createRawValidator() {
        // Only the first call deserializes the fragment. Later calls reuse it and only wrap it in
        // a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine: 0 = before element, 1 = inside element, 2 = content handled, 3 = done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine mid-element. For example, startState 1 treats the
         * in-saml2 start tag as already consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return(InSaml2Impl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // The == comparisons match by reference, so they succeed only when the parser
                    // passes the same String instances as these literals.
                    if (("in-saml2" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // The pushed attributes are what the state-1 getAttribute lookups for
                        // classname search. They stay pushed until the closing tag pops them in
                        // state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;
                case  1 :
                    // If a classname attribute is still pending, it is consumed first, and the
                    // same start-tag event is then re-sent to whichever handler is current after
                    // that.
                    int idx = context.getAttribute("", "classname");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // The spawned base-type handler takes over the child content. When it
                        // hands control back, this handler continues in state 2.
                        spawnHandlerFromEnterElement((((InSaml2TypeImpl) InSaml2Impl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("saml2Validation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((InSaml2TypeImpl) InSaml2Impl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("saml2Validation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((InSaml2TypeImpl) InSaml2Impl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Any other child element also goes to a base-type handler, so state 1 itself
                    // never rejects an element.
                    spawnHandlerFromEnterElement((((InSaml2TypeImpl) InSaml2Impl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                    return ;
                // In state 3 the element is finished, and the event is passed back to the parent
                // handler.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // Reached from state 2, or from state 0 when the tag is not in-saml2. The superclass
            // handles these as unexpected events.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    int idx = context.getAttribute("", "classname");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    // A closing tag in state 1 means the element was empty, as in <in-saml2/>. The
                    // base-type handler still gets the event before state 2.
                    spawnHandlerFromLeaveElement((((InSaml2TypeImpl) InSaml2Impl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // State 2 ends only on the matching in-saml2 end tag. That tag pops the
                    // attributes pushed on entry and moves to state 3.
                    if (("in-saml2" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // The classname attribute and any other attribute, handled just below, both go
                    // to a base-type handler, with state 2 to follow.
                    if (("classname" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((InSaml2TypeImpl) InSaml2Impl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute((((InSaml2TypeImpl) InSaml2Impl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    int idx = context.getAttribute("", "classname");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveAttribute((((InSaml2TypeImpl) InSaml2Impl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text follows the same routing as elements: a pending classname is consumed first,
         * otherwise a base-type handler is spawned in state 1, and in state 3 the text goes to the
         * parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        int idx = context.getAttribute("", "classname");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        spawnHandlerFromText((((InSaml2TypeImpl) InSaml2Impl.this).new Unmarshaller(context)), 2, value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while routing text goes to
                // handleUnexpectedTextException together with the offending value, instead of
                // propagating out of handleText.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
