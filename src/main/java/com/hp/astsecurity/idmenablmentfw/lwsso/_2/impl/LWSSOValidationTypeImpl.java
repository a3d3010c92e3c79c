/*
 * Maps the LWSSOValidationType type: an id attribute plus an optional domain text element and a
 * crypto child element, held in _Id, _Domain and _Crypto. Serialization is split in two.
 * serializeAttributes puts the id on the start tag the caller has opened, and serializeBody writes
 * domain and then crypto, each only when non-null. The inner Unmarshaller reads the same layout
 * back through numbered states. It stores the id through eatText1 and the domain text through
 * eatText2, and builds the crypto value with a CryptoTypeImpl child handler. The id is registered
 * in the context's id table when read and passed through onID when written.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.CryptoType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType;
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
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LWSSOValidationTypeImpl
    implements LWSSOValidationType, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * On unmarshalling this holds the whitespace-collapsed value returned by the context's id
     * table.
     */
    protected String _Id;
    /**
     * The raw text of the domain element, stored without any whitespace processing.
     */
    protected String _Domain;
    protected CryptoType _Crypto;
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (LWSSOValidationType.class);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public String getDomain() {
        return _Domain;
    }

    public void setDomain(String value) {
        _Domain = value;
    }

    public CryptoType getCrypto() {
        return _Crypto;
    }

    public void setCrypto(CryptoType value) {
        _Crypto = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LWSSOValidationTypeImpl.Unmarshaller(context);
    }

    /**
     * Null fields produce no element, so an object that has only an id gets an empty body. Domain
     * is written before crypto, which is the order the Unmarshaller accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        if (_Domain!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "domain");
            context.endNamespaceDecls();
            context.endAttributes();
            // A failure converting the text is handed to Util.handlePrintConversionException
            // instead of leaving the method directly.
            try {
                context.text(((String) _Domain), "Domain");
            } catch (Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Crypto!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "crypto");
            // The crypto child's namespace declarations and attributes go on the crypto start tag,
            // ahead of its body, in the order the serializer requires.
            context.childAsURIs(((JAXBObject) _Crypto), "Crypto");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Crypto), "Crypto");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Crypto), "Crypto");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                // The value goes through context.onID together with this object before it is
                // written, so the serializer sees each id paired with its owner.
                context.text(context.onID(this, _Id), "Id");
            } catch (Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same _Id as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (LWSSOValidationType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Meaning of the states, as read from the handler methods. 0 is the start, 1 is inside the id
     * attribute, and 2 means the id text has been read. 3 expects domain, 4 is inside domain
     * awaiting text, and 5 means the domain text has been read. 6 expects crypto, 7 means the
     * crypto start tag was seen, 8 means the crypto child is done, and 9 hands everything back to
     * the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return LWSSOValidationTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // A pending id attribute is taken with eatAttribute and stored before the
                        // element is examined; the state then moves to 3 and the loop re-runs the
                        // same event. Example: <domain> arriving in state 0 with id="a1" pending
                        // sets _Id to "a1", matches in state 3 and moves to 4. Text "x" then moves
                        // to 5, </domain> moves to 6, <crypto> moves to 7, and the next event
                        // spawns the crypto child.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("domain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // Domain's attributes are pushed with true and crypto's with false.
                            // popAttributes in leaveElement states 5 and 8 undoes each push.
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        // Domain is optional: any other element moves to state 6 and is tried as
                        // crypto.
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("crypto" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        // In state 6 an element other than crypto leaves the switch and goes to
                        // super.enterElement.
                        break;
                    case  7 :
                        // The first event inside crypto creates a CryptoTypeImpl child handler and
                        // stores its object in _Crypto right away. This handler resumes in state 8
                        // once the child hands back.
                        _Crypto = ((CryptoTypeImpl) spawnChildFromEnterElement((CryptoTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        // An end tag arriving while domain is still expected skips the optional
                        // domain and is tried again in state 6.
                        state = 6;
                        continue outer;
                    case  5 :
                        if (("domain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        break;
                    case  7 :
                        _Crypto = ((CryptoTypeImpl) spawnChildFromLeaveElement((CryptoTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case  8 :
                        if (("crypto" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Entering the id attribute moves to state 1 so that handleText reads its
                        // value. leaveAttribute in state 2 then moves on to 3.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  6 :
                        break;
                    case  7 :
                        _Crypto = ((CryptoTypeImpl) spawnChildFromEnterAttribute((CryptoTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  6 :
                        break;
                    case  7 :
                        _Crypto = ((CryptoTypeImpl) spawnChildFromLeaveAttribute((CryptoTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        // Text inside the id attribute is stored through eatText1. State 2 then
                        // waits for leaveAttribute.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            state = 6;
                            continue outer;
                        // Text inside domain is stored through eatText2. State 5 then waits for
                        // the domain end tag.
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            break;
                        case  7 :
                            _Crypto = ((CryptoTypeImpl) spawnChildFromText((CryptoTypeImpl.class), 8, value));
                            return ;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * WhiteSpaceProcessor.collapse trims the value and reduces each inner run of whitespace to
         * one space, so " a  b " becomes "a b". The collapsed value goes to context.addToIdTable,
         * and the value that call returns is what _Id keeps. Conversion failures go to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the text unchanged, so " x " stays " x ", unlike the collapsed id.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Domain = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
