/*
 * Holds a header name and an attribute name and converts them to and from two XML child elements
 * in one fixed namespace. serializeBody writes headerName and then attributeName, each with the
 * text of its field. The inner Unmarshaller takes parse events from an UnmarshallingContext and
 * steps through states that accept the same two elements in the same order. It stores
 * whitespace-collapsed text straight into the fields of the enclosing instance, then hands later
 * events back to the parent handler. createRawValidator keeps a schema grammar in a static field
 * and reuses it once built.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PersonalizationFieldTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    /**
     * Written by the unmarshaller from the attributeName element text and written back by
     * serializeBody as the second child element.
     */
    protected String _AttributeName;
    /**
     * Written by the unmarshaller from the headerName element text and written back by
     * serializeBody as the first child element.
     */
    protected String _HeaderName;
    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Shared by all instances; createRawValidator fills it on first use and reuses it afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (PersonalizationFieldType.class);
    }

    public String getAttributeName() {
        return _AttributeName;
    }

    public void setAttributeName(String value) {
        _AttributeName = value;
    }

    public String getHeaderName() {
        return _HeaderName;
    }

    public void setHeaderName(String value) {
        _HeaderName = value;
    }

    /**
     * Because the handler is an inner class, parsed values land in this instance's fields, not in
     * a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PersonalizationFieldTypeImpl.Unmarshaller(context);
    }

    /**
     * The element order must match the unmarshaller's states, headerName then attributeName, or
     * the output could not be read back. Each element is opened, its namespace declarations and
     * attributes are closed, then its text is written. A conversion failure goes to Util instead
     * of escaping, so endElement still runs and the element is closed.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "headerName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _HeaderName), "HeaderName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "attributeName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _AttributeName), "AttributeName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Both values are child elements, so there are no attributes to write.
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
        return (PersonalizationFieldType.class);
    }

    /**
     * Built lazily: the grammar is deserialized only while the static field is still null, and
     * each call wraps it in a new declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 expects headerName, 3 expects attributeName, 6 is done and hands events back to the parent.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start partway through the sequence; for example, startState 3 skips
         * headerName and expects attributeName first.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return PersonalizationFieldTypeImpl.this;
        }

        /**
         * Only the start tag the current state expects is taken here, and anything else goes to
         * super. For example, in state 0 a headerName start pushes its attributes and moves to
         * state 1, but an attributeName start in state 0 is not matched.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("headerName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("attributeName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Each accepted end tag pops the attributes pushed by the matching enterElement, which
         * keeps the context's attribute stack balanced. An empty element sends no text, so the
         * state stays at 1 or 4 and its end tag is not matched here.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("headerName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("attributeName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * The type has no attributes of its own, so attribute events are forwarded only after both
         * elements are done.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 or 4 is element content, and the state advances before the value is
         * stored, so only the first text chunk is kept. Text between elements, in states 0, 2, 3
         * or 5, is ignored. Runtime failures in the conversion go to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  0 :
                    case  2 :
                        return ;
                    case  1 :
                        state = 2;
                        eatText2(value);
                        return ;
                    case  3 :
                    case  5 :
                        return ;
                    case  4 :
                        state = 5;
                        eatText1(value);
                        return ;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * eatText1 serves attributeName in state 4 and eatText2 serves headerName in state 1, so
         * the suffix does not follow element order.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Collapsing trims the ends and turns each run of whitespace into one space, so "
                // a   b " is stored as "a b".
                _AttributeName = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _HeaderName = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
