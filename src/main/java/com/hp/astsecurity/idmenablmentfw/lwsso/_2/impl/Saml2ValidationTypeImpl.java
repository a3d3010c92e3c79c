/*
 * Maps the content of the Saml2ValidationType XML type: an optional publicKeyAlias attribute kept
 * in _PublicKeyAlias, followed by the content of Saml2BaseTypeImpl, which this class extends.
 * serializeAttributes writes the alias before the inherited attributes. The inner Unmarshaller
 * reads the alias either from the attributes pending in the unmarshalling context or from a
 * separate attribute event. It then hands the useGZIPCompression attribute and the keyStore child
 * to the base type's Unmarshaller and finally returns control to its parent. Its handler methods
 * loop so that one event can move through several states before it is consumed.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2ValidationType;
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

public class Saml2ValidationTypeImpl
    extends Saml2BaseTypeImpl
    implements Saml2ValidationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Value of the publicKeyAlias attribute; while it is null, serializeAttributes writes no such
     * attribute.
     */
    protected String _PublicKeyAlias;
    public final static Class version = (JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and shared by all instances; private, so
     * subclasses with a field of the same name keep their own cache.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Saml2ValidationType.class);
    }

    public String getPublicKeyAlias() {
        return _PublicKeyAlias;
    }

    public void setPublicKeyAlias(String value) {
        _PublicKeyAlias = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Saml2ValidationTypeImpl.Unmarshaller(context);
    }

    /**
     * This type adds no element content of its own, so the body is entirely the base type's.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The alias is written only when non-null. A conversion failure goes to
        // Util.handlePrintConversionException, and unless that call throws, endAttribute still
        // closes the started attribute. The base type's attributes are written after it, so
        // publicKeyAlias comes first in the output of this method.
        if (_PublicKeyAlias!= null) {
            context.startAttribute("", "publicKeyAlias");
            try {
                context.text(((String) _PublicKeyAlias), "PublicKeyAlias");
            } catch (Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public Class getPrimaryInterface() {
        return (Saml2ValidationType.class);
    }

    /**
     * Only the first call deserializes the fragment; every call wraps the cached grammar in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 at the start, where publicKeyAlias is optional; 1 inside a publicKeyAlias
     * attribute event, waiting for its text; 2 text stored, waiting for the attribute's end; 3
     * alias done, base-type content expected; 4 the base type's handler has returned, and every
     * event goes back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The base type's handler spawned below is created on this same instance, so the alias and
         * the inherited fields are filled into one object.
         */
        public Object owner() {
            return Saml2ValidationTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Example: a keyStore start tag arrives while publicKeyAlias="k1" is still pending.
            // State 0 takes "k1" with eatAttribute, stores it and moves to 3; the loop runs again
            // and state 3, finding no pending useGZIPCompression, spawns the base handler for
            // keyStore with return state 4.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "publicKeyAlias");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        // Without the attribute the field keeps its current value, null on a new
                        // object; the same event is then handled in state 3.
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "useGZIPCompression");
                        if (attIdx >= 0) {
                            // A pending useGZIPCompression is consumed first and the event passed
                            // again to the current handler, so attributes are processed before
                            // child elements.
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("keyStore" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The base type's handler reads keyStore and returns control here in
                            // state 4.
                            spawnHandlerFromEnterElement((((Saml2BaseTypeImpl) Saml2ValidationTypeImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Unmatched events go to the base class; the break then leaves the loop, which
                // repeats only through continue outer.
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
                        attIdx = context.getAttribute("", "publicKeyAlias");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "useGZIPCompression");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  4 :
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
                        // A publicKeyAlias attribute event moves to 1 and waits for its text. Any
                        // other attribute means the alias is absent, so state 3 gets the same
                        // event.
                        if (("publicKeyAlias" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("useGZIPCompression" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((Saml2BaseTypeImpl) Saml2ValidationTypeImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  4 :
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
                        attIdx = context.getAttribute("", "publicKeyAlias");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        // The end of the publicKeyAlias attribute closes state 2, and the
                        // remaining content is expected in state 3.
                        if (("publicKeyAlias" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "useGZIPCompression");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  4 :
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
                            attIdx = context.getAttribute("", "publicKeyAlias");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            // In state 1 the text is the alias value; it is stored, and state 2
                            // then waits for leaveAttribute.
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "useGZIPCompression");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text that matches no state is dropped rather than passed to the base class;
                    // a RuntimeException is reported through handleUnexpectedTextException.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged as the alias, since the value is a plain string and needs no
         * conversion.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _PublicKeyAlias = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
