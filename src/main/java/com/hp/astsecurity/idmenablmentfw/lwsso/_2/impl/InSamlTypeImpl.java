/*
 * Holds the settings of an XML element of this type on top of its HandlerTypeImpl superclass: a
 * certificate alias, an issuer, a keystore file name, password and type, and a
 * validate-using-embedded-key flag. It moves these settings between XML and Java objects. The
 * inner Unmarshaller is a state machine driven by SAX-style events from an UnmarshallingContext.
 * It fills each field from an optional unqualified attribute in a fixed order, then hands the rest
 * of the element to the superclass unmarshaller for inherited content. serializeAttributes goes
 * the other way, writing each set field as an attribute before the inherited ones.
 * createRawValidator supplies a schema-backed validator whose grammar is built once and then
 * reused by all instances.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InSamlType;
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
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The binding-runtime interfaces let one object be unmarshalled, serialized and validated. Each of
 * those paths extends the HandlerTypeImpl behaviour rather than replacing it.
 */
public class InSamlTypeImpl extends HandlerTypeImpl implements InSamlType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * A null String field means the attribute was absent or never set, and serializeAttributes
     * then writes no attribute for it.
     */
    protected String _CertificateAlias;
    protected String _KeyStoreType;
    protected String _KeyStoreFileName;
    /**
     * A boolean cannot be null, so this flag records whether _ValidateUsingEmbededKey holds a real
     * value. It separates an explicit false from an unset one, both for the getter default and for
     * deciding whether to serialize the attribute.
     */
    protected boolean has_ValidateUsingEmbededKey;
    protected boolean _ValidateUsingEmbededKey;
    protected String _Issuer;
    protected String _KeyStorePassword;
    public final static Class version = (JAXBVersion.class);
    /**
     * Created lazily by createRawValidator on its first call and kept in this static field, so
     * every later validator reuses the same Grammar object.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class that getPrimaryInterface reports, in static form.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return InSamlType.class;
    }

    public String getCertificateAlias() {
        return _CertificateAlias;
    }

    public void setCertificateAlias(String value) {
        _CertificateAlias = value;
    }

    /**
     * An unset type reads as "" here, but serializeAttributes tests the raw field. So an object
     * whose type was never set returns "" from this getter yet still writes no keyStoreType
     * attribute.
     */
    public String getKeyStoreType() {
        if (_KeyStoreType == null) {
            return "";
        } else {
            return _KeyStoreType;
        }
    }

    public void setKeyStoreType(String value) {
        _KeyStoreType = value;
    }

    public String getKeyStoreFileName() {
        return _KeyStoreFileName;
    }

    public void setKeyStoreFileName(String value) {
        _KeyStoreFileName = value;
    }

    /**
     * When no value has been set or parsed, the getter answers false. It gets this by parsing the
     * literal "false" through the installed DatatypeConverter, not by reading
     * _ValidateUsingEmbededKey, which may still hold its default.
     */
    public boolean isValidateUsingEmbededKey() {
        if (!has_ValidateUsingEmbededKey) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _ValidateUsingEmbededKey;
        }
    }

    /**
     * Setting the value also raises the presence flag. Nothing in this class clears that flag
     * again, so after any call here the attribute is always serialized, even when the value is
     * false.
     */
    public void setValidateUsingEmbededKey(boolean value) {
        _ValidateUsingEmbededKey = value;
        has_ValidateUsingEmbededKey = true;
    }

    public String getIssuer() {
        return _Issuer;
    }

    public void setIssuer(String value) {
        _Issuer = value;
    }

    public String getKeyStorePassword() {
        return _KeyStorePassword;
    }

    public void setKeyStorePassword(String value) {
        _KeyStorePassword = value;
    }

    /**
     * Each call returns a new inner Unmarshaller bound to this instance, so parsed attribute
     * values land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InSamlTypeImpl.Unmarshaller(context);
    }

    /**
     * This type adds no element content of its own, so the body is entirely the superclass's.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
    }

    /**
     * Writes this type's six attributes in a fixed order before delegating to the superclass for
     * inherited attributes. Null strings are skipped, and the boolean is written only when its
     * presence flag is set.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_CertificateAlias!= null) {
            // The empty namespace URI makes each attribute unqualified, which matches the "" URI
            // the Unmarshaller uses when looking attributes up.
            context.startAttribute("", "certificateAlias");
            try {
                context.text(_CertificateAlias, "CertificateAlias");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Issuer!= null) {
            context.startAttribute("", "issuer");
            try {
                context.text(_Issuer, "Issuer");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_KeyStoreFileName!= null) {
            context.startAttribute("", "keyStoreFileName");
            try {
                context.text(_KeyStoreFileName, "KeyStoreFileName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_KeyStorePassword!= null) {
            context.startAttribute("", "keyStorePassword");
            try {
                context.text(_KeyStorePassword, "KeyStorePassword");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_KeyStoreType!= null) {
            context.startAttribute("", "keyStoreType");
            try {
                context.text(_KeyStoreType, "KeyStoreType");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Uses the presence flag instead of the value, so an explicit false is written as "false"
        // while an unset flag writes nothing.
        if (has_ValidateUsingEmbededKey) {
            context.startAttribute("", "validateUsingEmbededKey");
            try {
                // printBoolean turns the primitive into its lexical form, for example true becomes
                // "true", before it is handed to the serializer.
                context.text(DatatypeConverter.printBoolean(_ValidateUsingEmbededKey), "ValidateUsingEmbededKey");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The superclass attributes come after this type's, so they follow these six in the
        // output.
        super.serializeAttributes(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public Class getPrimaryInterface() {
        return (InSamlType.class);
    }

    /**
     * Every call returns a new REDocumentDeclaration, but all of them wrap the single cached
     * schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The state machine reads states 0, 3, 6, 9, 12 and 15 as "look for the next optional
     * attribute in the context". States 1, 4, 7, 10, 13 and 16 wait for an attribute's text, and
     * 2, 5, 8, 11, 14 and 17 wait for that attribute to close. State 18 hands off to the
     * superclass unmarshaller, and 19 returns control to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------");
        }

        /**
         * Lets a caller start the machine partway through, for example at 18 to skip all six
         * attribute states, instead of at the initial state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The owner is the enclosing InSamlTypeImpl, the object whose fields the eatText methods
         * fill in.
         */
        public Object owner() {
            return InSamlTypeImpl.this;
        }

        /**
         * Attributes of the starting element are read from the context, not from events. Take an
         * element carrying only issuer="X": state 0 finds no certificateAlias and moves to 3, and
         * state 3 finds issuer, sets _Issuer to "X" and moves to 6. States 6 through 15 find
         * nothing and reach 18, which spawns the superclass unmarshaller.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                // Each continue outer runs the switch again with the new state, so one event can
                // pass through several optional-attribute states before something consumes it.
                switch (state) {
                    case  0 :
                        // getAttribute gives a negative index when the attribute is absent.
                        // eatAttribute returns the value and removes it from the context's pending
                        // attributes, so the same attribute is not processed twice.
                        attIdx = context.getAttribute("", "certificateAlias");
                        if (attIdx >= 0) {
                            String vCertificateAlias = context.eatAttribute(attIdx);
                            // The state moves forward before the value is stored. If eatText
                            // reports a conversion problem, the machine has still moved past this
                            // attribute.
                            state = 3;
                            eatText4(vCertificateAlias);
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        attIdx = context.getAttribute("", "issuer");
                        if (attIdx >= 0) {
                            String vIssuer = context.eatAttribute(attIdx);
                            state = 6;
                            eatText5(vIssuer);
                            continue outer;
                        } else {
                            state = 6;
                            continue outer;
                        }
                    case  6 :
                        attIdx = context.getAttribute("", "keyStoreFileName");
                        if (attIdx >= 0) {
                            String vKeyStoreFileName = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(vKeyStoreFileName);
                            continue outer;
                        } else {
                            state = 9;
                            continue outer;
                        }
                    case  9 :
                        attIdx = context.getAttribute("", "keyStorePassword");
                        if (attIdx >= 0) {
                            String vKeyStorePassword = context.eatAttribute(attIdx);
                            state = 12;
                            eatText1(vKeyStorePassword);
                            continue outer;
                        } else {
                            state = 12;
                            continue outer;
                        }
                    case  12 :
                        attIdx = context.getAttribute("", "keyStoreType");
                        if (attIdx >= 0) {
                            String vKeyStoreType = context.eatAttribute(attIdx);
                            state = 15;
                            eatText6(vKeyStoreType);
                            continue outer;
                        } else {
                            state = 15;
                            continue outer;
                        }
                    case  15 :
                        attIdx = context.getAttribute("", "validateUsingEmbededKey");
                        if (attIdx >= 0) {
                            String vValidateUsingEmbededKey = context.eatAttribute(attIdx);
                            state = 18;
                            eatText3(vValidateUsingEmbededKey);
                            continue outer;
                        } else {
                            state = 18;
                            continue outer;
                        }
                    case  18 :
                        // When a classname attribute is pending, the context consumes it and the
                        // same enterElement is replayed on the context's current handler rather
                        // than handled further here.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // The == tests compare String references, so they match only when the
                        // caller passes the identical instance of each literal. Both branches
                        // below spawn the same superclass unmarshaller.
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The superclass unmarshaller takes over the remaining content and
                            // attributes. When it finishes, control comes back here in state 19.
                            spawnHandlerFromEnterElement((((HandlerTypeImpl) InSamlTypeImpl.this).new Unmarshaller(context)), 19, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((HandlerTypeImpl) InSamlTypeImpl.this).new Unmarshaller(context)), 19, ___uri, ___local, ___qname, __atts);
                        return ;
                    // After the superclass handler has finished, any further element belongs to
                    // the parent, so the event is sent back up with this handler's work done.
                    case  19 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only for a state that has no case here, such as one waiting for
                // attribute text. The event then goes to the base handler's default processing.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Every eatText method stores one parsed value into its field inside the same try/catch
         * pattern. Any exception is routed to handleParseConversionException rather than thrown
         * directly.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _KeyStorePassword = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _KeyStoreFileName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed first, so an attribute value of "  true " becomes "true"
                // and then parses to true. The presence flag is set only when parsing did not
                // throw.
                _ValidateUsingEmbededKey = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_ValidateUsingEmbededKey = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                _CertificateAlias = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                _Issuer = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                _KeyStoreType = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * For an element with no child content, the end tag is the first event after its start.
         * This method therefore runs the same attribute-draining states as enterElement before
         * handing off, so the attributes are still captured.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "certificateAlias");
                        if (attIdx >= 0) {
                            String vCertificateAlias = context.eatAttribute(attIdx);
                            state = 3;
                            eatText4(vCertificateAlias);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "issuer");
                        if (attIdx >= 0) {
                            String vIssuer = context.eatAttribute(attIdx);
                            state = 6;
                            eatText5(vIssuer);
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "keyStoreFileName");
                        if (attIdx >= 0) {
                            String vKeyStoreFileName = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(vKeyStoreFileName);
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "keyStorePassword");
                        if (attIdx >= 0) {
                            String vKeyStorePassword = context.eatAttribute(attIdx);
                            state = 12;
                            eatText1(vKeyStorePassword);
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "keyStoreType");
                        if (attIdx >= 0) {
                            String vKeyStoreType = context.eatAttribute(attIdx);
                            state = 15;
                            eatText6(vKeyStoreType);
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "validateUsingEmbededKey");
                        if (attIdx >= 0) {
                            String vValidateUsingEmbededKey = context.eatAttribute(attIdx);
                            state = 18;
                            eatText3(vValidateUsingEmbededKey);
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    // With no classname attribute, the superclass unmarshaller is spawned to
                    // handle the end of the element. Control comes back in state 19.
                    case  18 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveElement((((HandlerTypeImpl) InSamlTypeImpl.this).new Unmarshaller(context)), 19, ___uri, ___local, ___qname);
                        return ;
                    case  19 :
                        // A second end tag in state 19 belongs to the parent element, so it is
                        // passed back up.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * An attribute event for one of this type's six attributes moves the machine to that
         * attribute's "waiting for text" state. Any other attribute skips past each optional state
         * in turn until it reaches 18 and is forwarded.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Only an unqualified certificateAlias matches here. Any other name moves
                        // on to test for issuer in state 3.
                        if (("certificateAlias" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("issuer" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("keyStoreFileName" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        if (("keyStorePassword" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        if (("keyStoreType" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue outer;
                    case  15 :
                        if (("validateUsingEmbededKey" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        // A classname attribute and any other attribute take the same path: both
                        // go to the superclass unmarshaller with 19 as the return state.
                        if (("classname" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InSamlTypeImpl.this).new Unmarshaller(context)), 19, ___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InSamlTypeImpl.this).new Unmarshaller(context)), 19, ___uri, ___local, ___qname);
                        return ;
                    case  19 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5, 8, 11, 14 and 17 close the attribute whose text was just read and move to
         * the next lookup state. The lookup states drain pending attributes exactly as
         * enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // State 2 is reached only after certificateAlias text was read in state 1, so
                    // only the matching attribute name may close it.
                    case  2 :
                        if (("certificateAlias" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        // A name that does not match leaves the switch, and the event goes to the
                        // base handler's default processing.
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "certificateAlias");
                        if (attIdx >= 0) {
                            String vCertificateAlias = context.eatAttribute(attIdx);
                            state = 3;
                            eatText4(vCertificateAlias);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  5 :
                        if (("issuer" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "issuer");
                        if (attIdx >= 0) {
                            String vIssuer = context.eatAttribute(attIdx);
                            state = 6;
                            eatText5(vIssuer);
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  8 :
                        if (("keyStoreFileName" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "keyStoreFileName");
                        if (attIdx >= 0) {
                            String vKeyStoreFileName = context.eatAttribute(attIdx);
                            state = 9;
                            eatText2(vKeyStoreFileName);
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  11 :
                        if (("keyStorePassword" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "keyStorePassword");
                        if (attIdx >= 0) {
                            String vKeyStorePassword = context.eatAttribute(attIdx);
                            state = 12;
                            eatText1(vKeyStorePassword);
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  14 :
                        if (("keyStoreType" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "keyStoreType");
                        if (attIdx >= 0) {
                            String vKeyStoreType = context.eatAttribute(attIdx);
                            state = 15;
                            eatText6(vKeyStoreType);
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  17 :
                        if (("validateUsingEmbededKey" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "validateUsingEmbededKey");
                        if (attIdx >= 0) {
                            String vValidateUsingEmbededKey = context.eatAttribute(attIdx);
                            state = 18;
                            eatText3(vValidateUsingEmbededKey);
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    // As in enterElement, a pending classname attribute is consumed and this event
                    // is replayed on the context's current handler.
                    case  18 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) InSamlTypeImpl.this).new Unmarshaller(context)), 19, ___uri, ___local, ___qname);
                        return ;
                    case  19 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text events carry attribute values while the machine waits in states 1, 4, 7, 10, 13 or
         * 16. In the lookup states the text first drains pending attributes, then flows on toward
         * the superclass handler.
         */
        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        // State 13 means the keyStoreType attribute was entered, so this text is
                        // its value. State 14 then waits for leaveAttribute.
                        case  13 :
                            state = 14;
                            eatText6(value);
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "certificateAlias");
                            if (attIdx >= 0) {
                                String vCertificateAlias = context.eatAttribute(attIdx);
                                state = 3;
                                eatText4(vCertificateAlias);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            state = 2;
                            eatText4(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatText5(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "issuer");
                            if (attIdx >= 0) {
                                String vIssuer = context.eatAttribute(attIdx);
                                state = 6;
                                eatText5(vIssuer);
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  7 :
                            state = 8;
                            eatText2(value);
                            return ;
                        case  10 :
                            state = 11;
                            eatText1(value);
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "keyStorePassword");
                            if (attIdx >= 0) {
                                String vKeyStorePassword = context.eatAttribute(attIdx);
                                state = 12;
                                eatText1(vKeyStorePassword);
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  6 :
                            attIdx = context.getAttribute("", "keyStoreFileName");
                            if (attIdx >= 0) {
                                String vKeyStoreFileName = context.eatAttribute(attIdx);
                                state = 9;
                                eatText2(vKeyStoreFileName);
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  16 :
                            state = 17;
                            eatText3(value);
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "keyStoreType");
                            if (attIdx >= 0) {
                                String vKeyStoreType = context.eatAttribute(attIdx);
                                state = 15;
                                eatText6(vKeyStoreType);
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        // Text that arrives after the superclass handler has finished belongs to
                        // the parent and is returned to it.
                        case  19 :
                            revertToParentFromText(value);
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "validateUsingEmbededKey");
                            if (attIdx >= 0) {
                                String vValidateUsingEmbededKey = context.eatAttribute(attIdx);
                                state = 18;
                                eatText3(vValidateUsingEmbededKey);
                                continue outer;
                            }
                            state = 18;
                            continue outer;
                        case  18 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // The text is passed as-is to whichever handler is current once
                                // the classname attribute has been consumed.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText((((HandlerTypeImpl) InSamlTypeImpl.this).new Unmarshaller(context)), 19, value);
                            return ;
                    }
                    // Reached for a state that has no case here, for example 2 or 17, which are
                    // waiting for an attribute to close. There the text is dropped without error.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
