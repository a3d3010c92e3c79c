/*
 * Holds the enabled flag, full server URL and reverse-proxy IP list of a reverse-proxy setting,
 * and moves them between objects and XML in the lwsso 2.0 namespace through the JAXB runtime.
 * Writing is split into the three passes the serializer calls: serializeURIs, serializeAttributes
 * (the enabled attribute) and serializeBody (a fullServerURL element, then an optional
 * reverseProxyIPs element). Reading goes through the inner Unmarshaller, a state machine driven by
 * SAX-style events that writes straight into the outer object's fields and hands the url content
 * to a URLsTypeImpl child. The has_Enabled flag links both directions: it is set when enabled is
 * parsed or set, and checked before writing.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.ReverseProxyType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReverseProxyTypeImpl implements ReverseProxyType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Records whether enabled was given at all, since the primitive _Enabled reads false either
     * way; each serialize pass reports a missing-object error while this is false.
     */
    protected boolean has_Enabled;
    protected boolean _Enabled;
    protected URLsType _ReverseProxyIPs;
    protected String _FullServerURL;
    public static final Class version = JAXBVersion.class;
    /**
     * Parsed schema, built on the first createRawValidator call and then reused by every instance
     * because the field is static.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return ReverseProxyType.class;
    }

    public boolean isEnabled()
    {
        return _Enabled;
    }

    /**
     * Setting through here, even to false, marks enabled as present, so serialization no longer
     * reports it missing.
     */
    public void setEnabled(boolean value)
    {
        _Enabled = value;
        has_Enabled = true;
    }

    public URLsType getReverseProxyIPs()
    {
        return _ReverseProxyIPs;
    }

    public void setReverseProxyIPs(URLsType value)
    {
        _ReverseProxyIPs = value;
    }

    public String getFullServerURL()
    {
        return _FullServerURL;
    }

    public void setFullServerURL(String value)
    {
        _FullServerURL = value;
    }

    /**
     * Each call makes a fresh handler starting in state 0 and bound to this object, so parsed
     * values land in its fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Reporting does not stop the method; the fullServerURL element below is still written.
        if(!has_Enabled)
            context.reportError(Util.createMissingObjectError(this, "Enabled"));
        // The serializer needs this order: open the element, close namespace declarations, close
        // attributes, write content, then end. fullServerURL is written without checking
        // _FullServerURL.
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "fullServerURL");
        context.endNamespaceDecls();
        context.endAttributes();
        try
        {
            context.text(_FullServerURL, "FullServerURL");
        }
        catch(Exception e)
        {
            // A conversion failure goes to the runtime's print-conversion handler; if that
            // returns, endElement below still runs and the output stays balanced.
            com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // reverseProxyIPs is optional, so a null list leaves the element out.
        if(_ReverseProxyIPs != null)
        {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "reverseProxyIPs");
            // The child is written in the same three passes as this object, each placed in the
            // matching phase of the element: URIs before namespace declarations close, attributes
            // before attributes close, then the body.
            context.childAsURIs((JAXBObject)_ReverseProxyIPs, "ReverseProxyIPs");
            context.endNamespaceDecls();
            context.childAsAttributes((JAXBObject)_ReverseProxyIPs, "ReverseProxyIPs");
            context.endAttributes();
            context.childAsBody((JAXBObject)_ReverseProxyIPs, "ReverseProxyIPs");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if(!has_Enabled)
            context.reportError(Util.createMissingObjectError(this, "Enabled"));
        // The attribute has no namespace; if enabled was never set, the reported error is followed
        // by enabled written as false.
        context.startAttribute("", "enabled");
        try
        {
            context.text(DatatypeConverter.printBoolean(_Enabled), "Enabled");
        }
        catch(Exception e)
        {
            com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * This type declares no namespace URIs of its own, so the pass only repeats the
     * missing-enabled check.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if(!has_Enabled)
            context.reportError(Util.createMissingObjectError(this, "Enabled"));
    }

    public Class getPrimaryInterface()
    {
        return ReverseProxyType.class;
    }

    /**
     * Gives a validator over this type's schema fragment; the fragment is deserialized once and
     * cached in the static field.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 start, 1 inside the enabled attribute, 2 its text read, 3 expecting fullServerURL,
     * 4 inside it, 5 its text read, 6 after it, 7 inside reverseProxyIPs, 8 waiting for
     * reverseProxyIPs to close, 9 finished, with events handed back to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            // Lets a caller resume the machine at a given state instead of 0.
            this(context);
            state = startState;
        }

        /**
         * The outer object whose fields this handler fills.
         */
        public Object owner()
        {
            return ReverseProxyTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Cases that break instead of return have changed state, so the loop re-dispatches the
            // same event in the new state; for example, in state 6 an element other than
            // reverseProxyIPs moves to 9 and is then passed to the parent.
            do
                switch(state)
                {
                case 0:
                {
                    // If the pending attributes in the context hold enabled, it is consumed here,
                    // the state jumps to 3 and the loop reconsiders this element in that state;
                    // without it the element is unexpected here.
                    int idx = context.getAttribute("", "enabled");
                    if(idx >= 0)
                    {
                        String v = context.eatAttribute(idx);
                        state = 3;
                        eatText1(v);
                    } else
                    {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                }

                case 3:
                    // Names are compared with ==, which matches only when the incoming strings are
                    // the same instances as these literals, as holds for interned strings.
                    if("fullServerURL" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                    {
                        // The attributes pushed here are popped when fullServerURL closes in state
                        // 5.
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    } else
                    {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }

                case 6:
                    if("reverseProxyIPs" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return;
                    }
                    // reverseProxyIPs is optional, so any other element means this object is
                    // complete and state 9 passes the event to the parent.
                    state = 9;
                    break;

                case 7:
                    // reverseProxyIPs must open with a url element; a URLsTypeImpl child takes
                    // over from there, and 8 is the state whose leaveElement case closes
                    // reverseProxyIPs.
                    if("url" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                    {
                        _ReverseProxyIPs = (URLsTypeImpl)spawnChildFromEnterElement(URLsTypeImpl.class, 8, ___uri, ___local, ___qname, __atts);
                        return;
                    } else
                    {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }

                case 9:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
            while(true);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                // Whitespace is collapsed before parsing, so "  true " becomes "true" and then
                // true; has_Enabled is set only after the parse succeeds.
                _Enabled = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Enabled = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
                switch(state)
                {
                case 0:
                {
                    int idx = context.getAttribute("", "enabled");
                    if(idx >= 0)
                    {
                        String v = context.eatAttribute(idx);
                        state = 3;
                        eatText1(v);
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                }

                // The text of fullServerURL has been read; its close pops the attributes pushed in
                // state 3 and waits for the optional list.
                case 5:
                    if("fullServerURL" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                    {
                        context.popAttributes();
                        state = 6;
                        return;
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }

                // An element closing right after fullServerURL means the list is absent; move to 9
                // and let the parent handle the close.
                case 6:
                    state = 9;
                    break;

                case 8:
                    // Back from the url child; the close of reverseProxyIPs pops its attributes
                    // and finishes this object.
                    if("reverseProxyIPs" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                    {
                        context.popAttributes();
                        state = 9;
                        return;
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }

                case 9:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                }
            while(true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
                switch(state)
                {
                // Here the enabled attribute arrives as its own events: state 1 waits for its
                // text, then 2 for its end, which leads to 3.
                case 0:
                    if("enabled" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    } else
                    {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 6:
                    state = 9;
                    break;

                case 9:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
            while(true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
                switch(state)
                {
                case 0:
                {
                    int idx = context.getAttribute("", "enabled");
                    if(idx >= 0)
                    {
                        String v = context.eatAttribute(idx);
                        state = 3;
                        eatText1(v);
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                }

                case 2:
                    if("enabled" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 6:
                    state = 9;
                    break;

                case 9:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            while(true);
        }

        public void handleText(String value)
            throws SAXException
        {
            // A runtime exception from any state becomes an unexpected-text report for this value.
            try
            {
                do
                    switch(state)
                    {
                    case 0:
                    {
                        int idx = context.getAttribute("", "enabled");
                        if(idx >= 0)
                        {
                            String v = context.eatAttribute(idx);
                            state = 3;
                            eatText1(v);
                        } else
                        {
                            // With no enabled attribute pending, text at the start is ignored
                            // rather than reported.
                            return;
                        }
                        break;
                    }

                    // Text of the enabled attribute, parsed by eatText1.
                    case 1:
                        state = 2;
                        eatText1(value);
                        return;

                    // Content of fullServerURL, stored by eatText2.
                    case 4:
                        state = 5;
                        eatText2(value);
                        return;

                    case 6:
                        state = 9;
                        break;

                    case 9:
                        revertToParentFromText(value);
                        return;

                    // Text in any other state is dropped without error.
                    default:
                        return;
                    }
                while(true);
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try
            {
                // Collapsing turns " a \n  b " into "a b": each run of whitespace becomes one
                // space and both ends are trimmed.
                _FullServerURL = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

    }

}
