/*
 * Maps an XML "url" element in the lwsso 2.0 namespace to Java objects and back. URLTypeImpl holds
 * one UrlTypeImpl child: its text content becomes Value, and its optional parameterName and
 * parameterValue attributes become the other two properties. When unmarshalling, the outer
 * Unmarshaller matches the url start tag and pushes that tag's attributes onto the shared
 * UnmarshallingContext. It then spawns the child handler, which reads the attributes and then the
 * text, and each handler finally hands control back to its parent. When serializing, the outer
 * serializeBody opens the element and asks the child for namespace URIs, attributes and body, in
 * that order.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Wrapper for the url element: it owns no attributes or text of its own, and delegates all of them
 * to the UrlTypeImpl stored in _Url.
 */
public class URLTypeImpl implements URLType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child holding the url content; set by setUrl or by the unmarshaller when the child handler
     * is spawned.
     */
    protected URLType.UrlType _Url;
    public final static Class version = (JAXBVersion.class);

    /**
     * Grammar cached for every instance of this class; createRawValidator fills it on its first
     * call and reuses it afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return (URLType.class);
    }

    public URLType.UrlType getUrl()
    {
        return _Url;
    }

    public void setUrl(URLType.UrlType value)
    {
        _Url = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * The XMLSerializer needs namespace declarations, then attributes, then body content, so the
     * child is visited three times in that order. Each phase is closed by endNamespaceDecls,
     * endAttributes and endElement.
     */
    public void serializeBody(XMLSerializer context) throws SAXException
    {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "url");
        context.childAsURIs((JAXBObject)_Url, "Url");
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject)_Url, "Url");
        context.endAttributes();
        context.childAsBody((JAXBObject)_Url, "Url");
        context.endElement();
    }

    /**
     * Empty because the url element's attributes belong to the child and are written inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        return (URLType.class);
    }

    /**
     * Deserializes the schema fragment only while the static cache is null; each call then wraps
     * the shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
        {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for the url element. State 0 waits for the start tag, and state 1 spawns the
     * child from the first attribute or text. State 2 waits for the end tag, and state 3 passes
     * every later event back to the parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a given state rather than at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return (URLTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state)
            {
                case  0 :
                    // == compares references, so this match relies on the local name and URI
                    // arriving as interned strings identical to these literals.
                    if (("url" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // Keeps the url tag's attributes on the context so that the child handler,
                        // started later, can read them from there.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // Here an event arrived while a parameterName or parameterValue attribute is still
                // pending. Consuming that attribute sends it through enterAttribute, which spawns
                // the child. The original event is then forwarded to whichever handler is current
                // after that.
                case  1 :
                    {
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "parameterName"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if ((attIdx = context.getAttribute("", "parameterValue"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    break;
            }
            // Events that no state accepted go to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state)
            {
                case  0 :
                    break;
                case  2 :
                    // Only after the child has finished (state 2) does the url end tag pop the
                    // attributes pushed at the start tag.
                    if (("url" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is complete, any further event belongs to the enclosing
                    // element's handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    {
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "parameterName"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        if ((attIdx = context.getAttribute("", "parameterValue"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state)
            {
                case  1 :
                    if (("parameterName" == ___local)&&("" == ___uri)) {
                        // Either attribute starts the same child; the child resumes this handler
                        // in state 2 when it completes.
                        _Url = ((UrlTypeImpl) spawnChildFromEnterAttribute((UrlTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    }
                    if (("parameterValue" == ___local)&&("" == ___uri)) {
                        _Url = ((UrlTypeImpl) spawnChildFromEnterAttribute((UrlTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state)
            {
                case  1 :
                    {
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "parameterName"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        if ((attIdx = context.getAttribute("", "parameterValue"))>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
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
            try {
                switch (state)
                {
                    case  1 :
                        {
                            int attIdx;
                            if ((attIdx = context.getAttribute("", "parameterName"))>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            if ((attIdx = context.getAttribute("", "parameterValue"))>= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // With no pending attribute left, the text itself starts the child,
                            // which then reads it as the url value.
                            _Url = ((UrlTypeImpl) spawnChildFromText((UrlTypeImpl.class), 2, value));
                        }
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    // Text in state 2 is ignored; the break leaves the switch with nothing after
                    // it.
                    case  2 :
                        break;
                    // Covers state 0, so text before the url start tag is dropped.
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are passed with the text to the base class
                // instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * The url content itself: a string value plus two optional string attributes, each read and
     * written without type conversion.
     */
    public static class UrlTypeImpl implements UrlType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Element text; set on unmarshalling after XML whitespace collapsing.
         */
        protected String _Value;
        /**
         * Null when the parameterName attribute is absent, in which case serializeAttributes omits
         * it.
         */
        protected String _ParameterName;
        protected String _ParameterValue;
        public final static Class version = (JAXBVersion.class);

        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS()
        {
            return (UrlType.class);
        }

        public String getValue()
        {
            return _Value;
        }

        public void setValue(String value)
        {
            _Value = value;
        }

        public String getParameterName()
        {
            return _ParameterName;
        }

        public void setParameterName(String value)
        {
            _ParameterName = value;
        }

        public String getParameterValue()
        {
            return _ParameterValue;
        }

        public void setParameterValue(String value)
        {
            _ParameterValue = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
        {
            return new Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context) throws SAXException
        {
            try {
                // Errors from writing the value are handed to Util.handlePrintConversionException
                // rather than thrown directly.
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }

        public void serializeAttributes(XMLSerializer context) throws SAXException
        {
            // Writes parameterName before parameterValue, and skips either one when its field is
            // null.
            if (_ParameterName != null) {
                context.startAttribute("", "parameterName");
                try {
                    context.text(_ParameterName, "ParameterName");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (_ParameterValue != null) {
                context.startAttribute("", "parameterValue");
                try {
                    context.text(_ParameterValue, "ParameterValue");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(XMLSerializer context) throws SAXException
        {
        }

        public Class getPrimaryInterface()
        {
            return (UrlType.class);
        }

        public DocumentDeclaration createRawValidator()
        {
            if(schemaFragment == null)
            {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Reads parameterName, then parameterValue, then the text. States 0–2 cover the optional
         * parameterName, states 3–5 the optional parameterValue, and state 6 waits for the text.
         * State 7 means done and returns each event to the parent.
         */
        public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context)
            {
                super(context, "--------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState)
            {
                this(context);
                state = startState;
            }

            public Object owner()
            {
                return (UrlTypeImpl.this);
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                // The loop lets a state that skips or eats an attribute advance and then re-check
                // the same event against the new state, without returning.
                do {
                    switch (state) {
                        case  0 :
                            if ((attIdx = context.getAttribute("", "parameterName"))>= 0) {
                                // eatAttribute takes the pending attribute's value from the
                                // context; this is how attributes pushed by the outer handler get
                                // read.
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue;
                            }
                            // parameterName is optional: when it is absent, the machine moves
                            // straight to the parameterValue stage.
                            state = 3;
                            continue;
                        case  3 :
                            if ((attIdx = context.getAttribute("", "parameterValue"))>= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue;
                            }
                            state = 6;
                            continue;
                        // Reached only after the text has been stored, so the element is complete.
                        case  7 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    break;
                } while (true);
                // In states 1, 2, 4, 5 and 6 an element event is not expected and goes to the base
                // handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _ParameterValue = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _ParameterName = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                // Same attribute-draining steps as enterElement, so an end tag that arrives early
                // still records any pending attributes.
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            if ((attIdx = context.getAttribute("", "parameterName"))>= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        case  3 :
                            if ((attIdx = context.getAttribute("", "parameterValue"))>= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue;
                            }
                            state = 6;
                            continue;
                        case  7 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                } while (true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                do {
                    switch (state) {
                        case  0 :
                            // An attribute event for parameterName moves to state 1, where its
                            // text is expected next.
                            if (("parameterName" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            // Not parameterName, so the optional first attribute is skipped and
                            // the event is tried again as parameterValue.
                            state = 3;
                            continue;
                        case  1 :
                            break;
                        case  2 :
                            break;
                        case  3 :
                            if (("parameterValue" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            // Neither attribute matched, so the event falls to state 6 and then,
                            // through break, to the base handler.
                            state = 6;
                            continue;
                        case  4 :
                            break;
                        case  5 :
                            break;
                        case  6 :
                            break;
                        case  7 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    break;
                } while (true);
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            if ((attIdx = context.getAttribute("", "parameterName"))>= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            break;
                        case  2 :
                            // Closes the parameterName attribute once its text has been stored in
                            // state 2, and moves to the parameterValue stage.
                            if (("parameterName" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            if ((attIdx = context.getAttribute("", "parameterValue"))>= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            break;
                        case  5 :
                            // Closes the parameterValue attribute, so the next text is taken as
                            // the element value.
                            if (("parameterValue" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            break;
                        case  7 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    break;
                } while (true);
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    do {
                        switch (state) {
                            case  0 :
                                if ((attIdx = context.getAttribute("", "parameterName"))>= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText2(v);
                                    continue;
                                }
                                state = 3;
                                continue;
                            // Attribute text for parameterName: eatText2 stores it, and
                            // leaveAttribute then expects state 2.
                            case  1 :
                                state = 2;
                                eatText2(value);
                                return ;
                            case  2 :
                                break;
                            case  3 :
                                if ((attIdx = context.getAttribute("", "parameterValue"))>= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText1(v);
                                    continue;
                                }
                                state = 6;
                                continue;
                            // Attribute text for parameterValue, stored by eatText1.
                            case  4 :
                                state = 5;
                                eatText1(value);
                                return ;
                            case  5 :
                                break;
                            // Example: with parameterName "n" pending and no parameterValue, text
                            // "  a  b " goes from 0 to 3 with _ParameterName "n", then from 3 to
                            // 6, and then here to 7 with _Value "a b".
                            case  6 :
                                state = 7;
                                eatText3(value);
                                return ;
                            // Text after the value has been read is passed to the parent.
                            case  7 :
                                revertToParentFromText(value);
                                return ;
                            default:
                                // Text in states 2 and 5 is ignored after the loop exits.
                                break;
                        }
                        break;
                    } while (true);
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText3(String value)
                throws SAXException
            {
                try {
                    // collapse trims leading and trailing whitespace and shrinks inner whitespace
                    // runs to one space, so " x \n y " becomes "x y".
                    _Value = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

}
