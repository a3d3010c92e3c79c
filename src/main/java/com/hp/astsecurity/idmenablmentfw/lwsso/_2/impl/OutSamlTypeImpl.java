/*
 * Maps the OutSamlType configuration element between Java fields and XML, as an extension of the
 * base handler type that it subclasses. Getters and setters hold ten attribute values and an
 * optional effective-user child; the two numeric values have has_ flags because a primitive cannot
 * be null to mark absence. The serialize methods write this type's namespace URIs, attributes and
 * body and pass the base type's share to the superclass. The inner Unmarshaller is a state machine
 * fed by element, attribute and text events: it reads this type's attributes in a fixed order,
 * hands the remaining content to the base type's unmarshaller, takes an optional effective-user
 * element, and then returns control to its parent handler.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSamlType;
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
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each field is written both by the public setters and by the Unmarshaller's eatText methods. The
 * serializer reads the fields directly and does not use the getters, so the getters' defaults
 * never reach the output XML.
 */
public class OutSamlTypeImpl extends HandlerTypeImpl implements OutSamlType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * This is true only after setValidityToSendInPercent or a successful parse in eatText4. While
     * it is false, the getter returns the default and serializeAttributes leaves the attribute
     * out.
     */
    protected boolean has_ValidityToSendInPercent;
    protected int _ValidityToSendInPercent;
    /**
     * This is the presence flag for _ValidityPeriodInMilli and works the same way. It is set only
     * by the setter or by eatText2 after parsing succeeds, so a value that fails to parse leaves
     * the attribute counted as absent.
     */
    protected boolean has_ValidityPeriodInMilli;
    protected long _ValidityPeriodInMilli;
    /**
     * A null value here means the attribute is absent. serializeAttributes tests the field itself,
     * so a getter that substitutes a value for null does not change what is written.
     */
    protected String _Sigalg;
    protected String _CertificateAlias;
    protected String _KeyStoreType;
    protected String _KeyStoreFileName;
    /**
     * This holds either an EffectiveUserImpl, which the Unmarshaller builds from an effective-user
     * element, or an EffectiveUserTypeImpl, which it builds from customer or username attributes.
     * serializeBody picks its output form by checking whether the value is an Element.
     */
    protected EffectiveUserType _EffectiveUser;
    protected String _Issuer;
    protected String _PrivateKeyAlias;
    /**
     * This value is written out as an attribute whenever it is non-null, in the same way as the
     * other optional strings.
     */
    protected String _PrivateKeyPassword;
    protected String _KeyStorePassword;
    public static final Class version = JAXBVersion.class;
    /**
     * The validation grammar is built on the first createRawValidator call and then shared by all
     * instances through this static field.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return OutSamlType.class;
    }

    /**
     * When the value has never been set, the getter parses the default lexical value "70" through
     * DatatypeConverter, so an unset instance reads as 70 even though the field itself is still 0.
     * For example, a new object returns 70, and after setValidityToSendInPercent(0) it returns 0.
     */
    public int getValidityToSendInPercent()
    {
        if(!has_ValidityToSendInPercent)
            return DatatypeConverter.parseInt(DatatypeConverterImpl.installHook("70"));
        else
            return _ValidityToSendInPercent;
    }

    /**
     * Setting the value also raises the presence flag, so the attribute is serialized from then
     * on. There is no way to clear it again.
     */
    public void setValidityToSendInPercent(int value)
    {
        _ValidityToSendInPercent = value;
        has_ValidityToSendInPercent = true;
    }

    /**
     * When the flag is false, the result comes from parsing the default string given here and not
     * from the field. Whatever that parse yields or throws is the getter's behavior for an unset
     * value.
     */
    public long getValidityPeriodInMilli()
    {
        if(!has_ValidityPeriodInMilli)
            return DatatypeConverter.parseLong(DatatypeConverterImpl.installHook(""));
        else
            return _ValidityPeriodInMilli;
    }

    /**
     * This raises has_ValidityPeriodInMilli, so serializeAttributes writes validityPeriodInMilli
     * from now on, including when the value is 0.
     */
    public void setValidityPeriodInMilli(long value)
    {
        _ValidityPeriodInMilli = value;
        has_ValidityPeriodInMilli = true;
    }

    /**
     * The getter never returns null: an unset value reads as an empty string. serializeAttributes
     * still sees the null field and omits sigalg.
     */
    public String getSigalg()
    {
        if(_Sigalg == null)
            return "";
        else
            return _Sigalg;
    }

    public void setSigalg(String value)
    {
        _Sigalg = value;
    }

    public String getCertificateAlias()
    {
        return _CertificateAlias;
    }

    public void setCertificateAlias(String value)
    {
        _CertificateAlias = value;
    }

    /**
     * Like getSigalg, this maps null to an empty string for callers only. Serialization checks the
     * raw field.
     */
    public String getKeyStoreType()
    {
        if(_KeyStoreType == null)
            return "";
        else
            return _KeyStoreType;
    }

    public void setKeyStoreType(String value)
    {
        _KeyStoreType = value;
    }

    public String getKeyStoreFileName()
    {
        return _KeyStoreFileName;
    }

    public void setKeyStoreFileName(String value)
    {
        _KeyStoreFileName = value;
    }

    public EffectiveUserType getEffectiveUser()
    {
        return _EffectiveUser;
    }

    public void setEffectiveUser(EffectiveUserType value)
    {
        _EffectiveUser = value;
    }

    public String getIssuer()
    {
        return _Issuer;
    }

    public void setIssuer(String value)
    {
        _Issuer = value;
    }

    public String getPrivateKeyAlias()
    {
        return _PrivateKeyAlias;
    }

    public void setPrivateKeyAlias(String value)
    {
        _PrivateKeyAlias = value;
    }

    public String getPrivateKeyPassword()
    {
        return _PrivateKeyPassword;
    }

    public void setPrivateKeyPassword(String value)
    {
        _PrivateKeyPassword = value;
    }

    public String getKeyStorePassword()
    {
        return _KeyStorePassword;
    }

    public void setKeyStorePassword(String value)
    {
        _KeyStorePassword = value;
    }

    /**
     * The returned handler is bound to this instance, so the events it receives fill this object's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * The base type's body is written first, and the effective-user child comes after it. This
     * matches the Unmarshaller, which expects effective-user only once the base handler has
     * finished in state 31.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
        if(_EffectiveUser != null)
            if(_EffectiveUser instanceof Element)
            {
                context.childAsBody((JAXBObject)_EffectiveUser, "EffectiveUser");
            } else
            {
                // The serializer is called in a set order: start the tag, declare the child's
                // namespace URIs, close the namespace declarations, write its attributes, close
                // the attributes, then write its body and end the tag. Moving any of these steps
                // out of that order breaks the serializer's sequence of calls.
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "effective-user");
                context.childAsURIs((JAXBObject)_EffectiveUser, "EffectiveUser");
                context.endNamespaceDecls();
                context.childAsAttributes((JAXBObject)_EffectiveUser, "EffectiveUser");
                context.endAttributes();
                context.childAsBody((JAXBObject)_EffectiveUser, "EffectiveUser");
                context.endElement();
            }
    }

    /**
     * This type's attributes are written before the base type's. The optional ones are guarded by
     * null checks or has_ flags, while issuer, keyStoreFileName and privateKeyAlias are always
     * started. This matches the Unmarshaller, which leaves only those three as mandatory.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Each attribute follows the same pattern: startAttribute, text inside a try, then
        // endAttribute. A conversion failure goes to Util.handlePrintConversionException, and
        // endAttribute is still called afterwards so the attribute is closed either way.
        if(_CertificateAlias != null)
        {
            context.startAttribute("", "certificateAlias");
            try
            {
                context.text(_CertificateAlias, "CertificateAlias");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // There is no null check here, so the issuer attribute is opened even when _Issuer is
        // null. What gets written then depends on how context.text treats a null value.
        context.startAttribute("", "issuer");
        try
        {
            context.text(_Issuer, "Issuer");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "keyStoreFileName");
        try
        {
            context.text(_KeyStoreFileName, "KeyStoreFileName");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if(_KeyStorePassword != null)
        {
            context.startAttribute("", "keyStorePassword");
            try
            {
                context.text(_KeyStorePassword, "KeyStorePassword");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_KeyStoreType != null)
        {
            context.startAttribute("", "keyStoreType");
            try
            {
                context.text(_KeyStoreType, "KeyStoreType");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "privateKeyAlias");
        try
        {
            context.text(_PrivateKeyAlias, "PrivateKeyAlias");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if(_PrivateKeyPassword != null)
        {
            context.startAttribute("", "privateKeyPassword");
            try
            {
                context.text(_PrivateKeyPassword, "PrivateKeyPassword");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_Sigalg != null)
        {
            context.startAttribute("", "sigalg");
            try
            {
                context.text(_Sigalg, "Sigalg");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The flag is tested here and not the value, so an explicitly set 0 is still written. For
        // example, after setValidityPeriodInMilli(0) the attribute validityPeriodInMilli="0" is
        // output.
        if(has_ValidityPeriodInMilli)
        {
            context.startAttribute("", "validityPeriodInMilli");
            try
            {
                // DatatypeConverter.printLong turns the long into its lexical form before it is
                // written. For example, 3600000 becomes "3600000".
                context.text(DatatypeConverter.printLong(_ValidityPeriodInMilli), "ValidityPeriodInMilli");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(has_ValidityToSendInPercent)
        {
            context.startAttribute("", "validityToSendInPercent");
            try
            {
                // printInt converts the int in the same way. For example, a set value of 70 is
                // written as "70", while an unset value writes nothing at all.
                context.text(DatatypeConverter.printInt(_ValidityToSendInPercent), "ValidityToSendInPercent");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The base type adds its attributes after this type's. Any attributes of an Element-typed
        // effective user are added last.
        super.serializeAttributes(context);
        // An Element child does not get an effective-user wrapper from serializeBody, so its
        // attributes are forwarded here along with this element's own attributes.
        if(_EffectiveUser != null && (_EffectiveUser instanceof Element)) {
            context.childAsAttributes((JAXBObject)_EffectiveUser, "EffectiveUser");
        }
    }

    /**
     * The base type's namespace URIs are declared first. An Element-typed effective user adds its
     * URIs afterwards, which matches the Element case in serializeAttributes.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
        if(_EffectiveUser != null && (_EffectiveUser instanceof Element)) {
            context.childAsURIs((JAXBObject)_EffectiveUser, "EffectiveUser");
        }
    }

    public Class getPrimaryInterface()
    {
        return OutSamlType.class;
    }

    /**
     * The grammar is decoded at most once per class through the static schemaFragment field. A new
     * REDocumentDeclaration is wrapped around it on every call.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The field state acts as a cursor. Attribute k in the fixed order uses four states: n waits
     * for it, n+1 has entered it by attribute event, n+2 has stored its text, and n+3 is the next
     * attribute's n. The order runs certificateAlias 0, issuer 3, keyStoreFileName 6,
     * keyStorePassword 9, keyStoreType 12, privateKeyAlias 15, privateKeyPassword 18, sigalg 21,
     * validityPeriodInMilli 24 and validityToSendInPercent 27. State 30 hands over to the base
     * type, 31 takes effective-user, 32 and 33 handle effective-user given as attributes, and 34
     * returns to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * This returns the outer OutSamlTypeImpl, meaning the object this handler fills, and not
         * the handler itself.
         */
        public Object owner()
        {
            return OutSamlTypeImpl.this;
        }

        /**
         * When an element starts, attributes already held in the context are used up in the fixed
         * order, and each loop pass advances the state until a child needs handling. For example,
         * with only issuer, keyStoreFileName and privateKeyAlias present, the trace is 0→3, 3 eats
         * issuer→6, 6 eats keyStoreFileName→9, then 9→12→15, 15 eats privateKeyAlias→18, then
         * 18→21→24→27→30.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The do/while(true) re-runs the switch after each continue, so one event can pass
            // through many states. Each path ends in a return, either after delegating or after
            // spawning a child handler.
            do
                switch(state)
                {
                case 0:
                    // The state is advanced before eatText runs. If the conversion handler returns
                    // normally, the loop still moves past this attribute instead of trying to read
                    // it again.
                    if((attIdx = context.getAttribute("", "certificateAlias")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText6(v);
                    } else
                    {
                        // certificateAlias is optional, so when it is missing the machine just
                        // skips to the issuer state.
                        state = 3;
                    }
                    continue;

                case 3:
                    if((attIdx = context.getAttribute("", "issuer")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 6;
                        eatText10(v);
                    } else
                    {
                        // issuer is mandatory in this machine. When it is missing, the event goes
                        // to the superclass's enterElement and is not skipped.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    continue;

                case 6:
                    if((attIdx = context.getAttribute("", "keyStoreFileName")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 9;
                        eatText1(v);
                    } else
                    {
                        // keyStoreFileName is the second mandatory attribute. When it is absent
                        // the event is passed to the superclass in the same way as a missing
                        // issuer.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    continue;

                case 9:
                    if((attIdx = context.getAttribute("", "keyStorePassword")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 12;
                        eatText3(v);
                    } else
                    {
                        // keyStorePassword, keyStoreType, privateKeyPassword, sigalg and both
                        // validity values are optional, so each of them just advances three states
                        // when absent.
                        state = 12;
                    }
                    continue;

                case 12:
                    if((attIdx = context.getAttribute("", "keyStoreType")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 15;
                        eatText8(v);
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    if((attIdx = context.getAttribute("", "privateKeyAlias")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 18;
                        eatText9(v);
                    } else
                    {
                        // privateKeyAlias is the third and last mandatory attribute in the
                        // sequence.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    continue;

                case 18:
                    if((attIdx = context.getAttribute("", "privateKeyPassword")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 21;
                        eatText5(v);
                    } else
                    {
                        state = 21;
                    }
                    continue;

                case 21:
                    if((attIdx = context.getAttribute("", "sigalg")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 24;
                        eatText7(v);
                    } else
                    {
                        state = 24;
                    }
                    continue;

                case 24:
                    if((attIdx = context.getAttribute("", "validityPeriodInMilli")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 27;
                        eatText2(v);
                    } else
                    {
                        state = 27;
                    }
                    continue;

                case 27:
                    if((attIdx = context.getAttribute("", "validityToSendInPercent")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 30;
                        eatText4(v);
                    } else
                    {
                        state = 30;
                    }
                    continue;

                case 30:
                    // If a classname attribute is still in the context, it is marked consumed and
                    // the same element event is sent to whichever handler the context holds as
                    // current.
                    if((attIdx = context.getAttribute("", "classname")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if("properties" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                    {
                        // The base type's Unmarshaller is created on this same object through the
                        // qualified inner-class syntax, so its content fills the inherited fields.
                        // When it finishes, this handler resumes in state 31.
                        spawnHandlerFromEnterElement(((HandlerTypeImpl) OutSamlTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname, __atts);
                        return;
                    } else
                    {
                        spawnHandlerFromEnterElement(((HandlerTypeImpl) OutSamlTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname, __atts);
                        return;
                    }

                case 31:
                    // An effective-user element in the type's namespace becomes an
                    // EffectiveUserImpl child stored in _EffectiveUser, and control resumes in
                    // state 34 once the child finishes. The names are compared with ==, so they
                    // match only when the context passes the same String instances as these
                    // literals.
                    if("effective-user" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                    {
                        _EffectiveUser = (EffectiveUserImpl)spawnChildFromEnterElement(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserImpl.class, 34, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if("effective-user" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 32;
                        return;
                    } else
                    {
                        // Any other element is not an effective-user, so the optional child is
                        // treated as absent and state 34 gives the event back to the parent.
                        state = 34;
                        continue;
                    }

                case 32:
                    // In state 32 the effective-user data is given as customer or username
                    // attributes. A pending one is marked consumed and the event is forwarded to
                    // the current handler.
                    if((attIdx = context.getAttribute("", "customer")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    if((attIdx = context.getAttribute("", "username")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    } else
                    {
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }

                case 34:
                    // All of this type's content is done, so the element event is handed back to
                    // the parent handler that spawned this one.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
            while(true);
        }

        /**
         * The keyStoreFileName value is stored exactly as given, with no whitespace processing.
         * The same is true of every string attribute except sigalg.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _KeyStoreFileName = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * This converts validityPeriodInMilli text into the long field.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try
            {
                // Whitespace is collapsed before parsing, so " 3600000 " is stored as 3600000L.
                _ValidityPeriodInMilli = DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse(value));
                // The flag is raised only after parsing succeeds. On failure the catch runs, and
                // both the field and the flag keep their earlier values.
                has_ValidityPeriodInMilli = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try
            {
                _KeyStorePassword = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * This converts validityToSendInPercent text into the int field. For example, " 80 "
         * collapses to "80" and is stored as 80 with the flag raised.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try
            {
                _ValidityToSendInPercent = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_ValidityToSendInPercent = true;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try
            {
                _PrivateKeyPassword = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try
            {
                _CertificateAlias = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Only sigalg among the string attributes is whitespace-collapsed before it is stored. For
         * example, "  a   b " becomes "a b".
         */
        private void eatText7(String value)
            throws SAXException
        {
            try
            {
                _Sigalg = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try
            {
                _KeyStoreType = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try
            {
                _PrivateKeyAlias = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try
            {
                _Issuer = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Ending an element runs the same attribute scan as enterElement. An element with
         * attributes and no children therefore still stores its attributes before the machine
         * leaves it.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do
                switch(state)
                {
                case 0:
                    if((attIdx = context.getAttribute("", "certificateAlias")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText6(v);
                    } else
                    {
                        state = 3;
                    }
                    continue;

                // As on entry, a missing issuer sends the end event to the superclass instead of
                // advancing the state.
                case 3:
                    if((attIdx = context.getAttribute("", "issuer")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 6;
                        eatText10(v);
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 6:
                    if((attIdx = context.getAttribute("", "keyStoreFileName")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 9;
                        eatText1(v);
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 9:
                    if((attIdx = context.getAttribute("", "keyStorePassword")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 12;
                        eatText3(v);
                    } else
                    {
                        state = 12;
                    }
                    continue;

                case 12:
                    if((attIdx = context.getAttribute("", "keyStoreType")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 15;
                        eatText8(v);
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    if((attIdx = context.getAttribute("", "privateKeyAlias")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 18;
                        eatText9(v);
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 18:
                    if((attIdx = context.getAttribute("", "privateKeyPassword")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 21;
                        eatText5(v);
                    } else
                    {
                        state = 21;
                    }
                    continue;

                case 21:
                    if((attIdx = context.getAttribute("", "sigalg")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 24;
                        eatText7(v);
                    } else
                    {
                        state = 24;
                    }
                    continue;

                case 24:
                    if((attIdx = context.getAttribute("", "validityPeriodInMilli")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 27;
                        eatText2(v);
                    } else
                    {
                        state = 27;
                    }
                    continue;

                case 27:
                    if((attIdx = context.getAttribute("", "validityToSendInPercent")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 30;
                        eatText4(v);
                    } else
                    {
                        state = 30;
                    }
                    continue;

                case 30:
                    // A pending classname attribute is marked consumed, and the end event is
                    // forwarded to the current handler.
                    if((attIdx = context.getAttribute("", "classname")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    // Even with no child content, the base type's unmarshaller is spawned so it
                    // can process the end event. This handler then resumes in state 31.
                    spawnHandlerFromLeaveElement(((HandlerTypeImpl) OutSamlTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname);
                    return;

                case 31:
                    // No effective-user element was seen before the end tag, so the machine goes
                    // straight to state 34 and returns to the parent.
                    state = 34;
                    continue;

                case 32:
                    if((attIdx = context.getAttribute("", "customer")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    if((attIdx = context.getAttribute("", "username")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }

                case 33:
                    // Leaving the effective-user element pops the attributes pushed in
                    // enterElement, which keeps the context's attribute stack balanced, and then
                    // moves to the final state.
                    if("effective-user" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                    {
                        context.popAttributes();
                        state = 34;
                        return;
                    } else
                    {
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    }

                case 34:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                }
            while(true);
        }

        /**
         * This path handles attributes that arrive as separate enter, text and leave events
         * instead of sitting in the context. A matching name moves state n to n+1. For example,
         * issuer in state 3 goes to 4, handleText stores the value and goes to 5, and
         * leaveAttribute goes to 6.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
                switch(state)
                {
                case 0:
                    if("certificateAlias" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    } else
                    {
                        // A different attribute name means certificateAlias is absent, so the
                        // state moves to issuer's check and the switch re-runs for the same event.
                        state = 3;
                    }
                    continue;

                case 3:
                    // A mandatory attribute has no skip here: any other name in this state goes to
                    // the superclass.
                    if("issuer" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    } else
                    {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 6:
                    if("keyStoreFileName" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    } else
                    {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 9:
                    if("keyStorePassword" == ___local && "" == ___uri)
                    {
                        state = 10;
                        return;
                    } else
                    {
                        state = 12;
                    }
                    continue;

                case 12:
                    if("keyStoreType" == ___local && "" == ___uri)
                    {
                        state = 13;
                        return;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    if("privateKeyAlias" == ___local && "" == ___uri)
                    {
                        state = 16;
                        return;
                    } else
                    {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 18:
                    if("privateKeyPassword" == ___local && "" == ___uri)
                    {
                        state = 19;
                        return;
                    } else
                    {
                        state = 21;
                    }
                    continue;

                case 21:
                    if("sigalg" == ___local && "" == ___uri)
                    {
                        state = 22;
                        return;
                    } else
                    {
                        state = 24;
                    }
                    continue;

                case 24:
                    if("validityPeriodInMilli" == ___local && "" == ___uri)
                    {
                        state = 25;
                        return;
                    } else
                    {
                        state = 27;
                    }
                    continue;

                case 27:
                    if("validityToSendInPercent" == ___local && "" == ___uri)
                    {
                        state = 28;
                        return;
                    } else
                    {
                        state = 30;
                    }
                    continue;

                case 30:
                    // Once the fixed list is past, every remaining attribute, including classname,
                    // goes to a base-type unmarshaller spawned on this object, which resumes here
                    // in state 31.
                    if("classname" == ___local && "" == ___uri)
                    {
                        spawnHandlerFromEnterAttribute(((HandlerTypeImpl) OutSamlTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname);
                        return;
                    } else
                    {
                        spawnHandlerFromEnterAttribute(((HandlerTypeImpl) OutSamlTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname);
                        return;
                    }

                case 31:
                    // After the base handler returns, an attribute event means no effective-user
                    // element follows, so the machine goes to state 34 and returns to the parent.
                    state = 34;
                    continue;

                case 32:
                    // A customer or username attribute in state 32 starts an EffectiveUserTypeImpl
                    // child, which replaces _EffectiveUser and resumes here in state 33.
                    if("customer" == ___local && "" == ___uri)
                    {
                        _EffectiveUser = (EffectiveUserTypeImpl)spawnChildFromEnterAttribute(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserTypeImpl.class, 33, ___uri, ___local, ___qname);
                        return;
                    }
                    if("username" == ___local && "" == ___uri)
                    {
                        _EffectiveUser = (EffectiveUserTypeImpl)spawnChildFromEnterAttribute(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserTypeImpl.class, 33, ___uri, ___local, ___qname);
                        return;
                    } else
                    {
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 34:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
            while(true);
        }

        /**
         * The states n+2 (2, 5, 8 up to 29) end an attribute whose text was stored by handleText
         * and move to the next attribute's state. The other cases repeat the context-attribute
         * scan, so attributes held in the context are still read on this path.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do
                switch(state)
                {
                case 0:
                    if((attIdx = context.getAttribute("", "certificateAlias")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText6(v);
                    } else
                    {
                        state = 3;
                    }
                    continue;

                case 2:
                    // The closing name must match the attribute that was opened. Any other name
                    // goes to the superclass instead of advancing.
                    if("certificateAlias" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 3:
                    if((attIdx = context.getAttribute("", "issuer")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 6;
                        eatText10(v);
                    } else
                    {
                        // A missing mandatory issuer is passed to the superclass here too, the
                        // same as in the other event methods.
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 5:
                    if("issuer" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 6:
                    if((attIdx = context.getAttribute("", "keyStoreFileName")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 9;
                        eatText1(v);
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 8:
                    if("keyStoreFileName" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 9:
                    if((attIdx = context.getAttribute("", "keyStorePassword")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 12;
                        eatText3(v);
                    } else
                    {
                        state = 12;
                    }
                    continue;

                case 11:
                    if("keyStorePassword" == ___local && "" == ___uri)
                    {
                        state = 12;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 12:
                    if((attIdx = context.getAttribute("", "keyStoreType")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 15;
                        eatText8(v);
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 14:
                    if("keyStoreType" == ___local && "" == ___uri)
                    {
                        state = 15;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 15:
                    if((attIdx = context.getAttribute("", "privateKeyAlias")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 18;
                        eatText9(v);
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    continue;

                case 17:
                    if("privateKeyAlias" == ___local && "" == ___uri)
                    {
                        state = 18;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 18:
                    if((attIdx = context.getAttribute("", "privateKeyPassword")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 21;
                        eatText5(v);
                    } else
                    {
                        state = 21;
                    }
                    continue;

                case 20:
                    if("privateKeyPassword" == ___local && "" == ___uri)
                    {
                        state = 21;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 21:
                    if((attIdx = context.getAttribute("", "sigalg")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 24;
                        eatText7(v);
                    } else
                    {
                        state = 24;
                    }
                    continue;

                case 23:
                    if("sigalg" == ___local && "" == ___uri)
                    {
                        state = 24;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 24:
                    if((attIdx = context.getAttribute("", "validityPeriodInMilli")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 27;
                        eatText2(v);
                    } else
                    {
                        state = 27;
                    }
                    continue;

                case 26:
                    if("validityPeriodInMilli" == ___local && "" == ___uri)
                    {
                        state = 27;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 27:
                    if((attIdx = context.getAttribute("", "validityToSendInPercent")) >= 0)
                    {
                        String v = context.eatAttribute(attIdx);
                        state = 30;
                        eatText4(v);
                    } else
                    {
                        state = 30;
                    }
                    continue;

                case 29:
                    if("validityToSendInPercent" == ___local && "" == ___uri)
                    {
                        state = 30;
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 30:
                    // A pending classname is consumed and the leave event is forwarded. Otherwise
                    // a base-type unmarshaller is spawned to handle it and returns in state 31.
                    if((attIdx = context.getAttribute("", "classname")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    spawnHandlerFromLeaveAttribute(((HandlerTypeImpl) OutSamlTypeImpl.this).new Unmarshaller(context), 31, ___uri, ___local, ___qname);
                    return;

                case 31:
                    state = 34;
                    continue;

                case 32:
                    if((attIdx = context.getAttribute("", "customer")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    if((attIdx = context.getAttribute("", "username")) >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    } else
                    {
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }

                case 34:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            while(true);
        }

        /**
         * The text of an attribute entered through enterAttribute arrives in the states n+1, where
         * it is stored and the state moves to n+2. Text that arrives while a mandatory attribute
         * is missing is dropped and not passed on. Any RuntimeException during the dispatch goes
         * to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                int attIdx;
                do
                    switch(state)
                    {
                    case 0:
                        if((attIdx = context.getAttribute("", "certificateAlias")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText6(v);
                        } else
                        {
                            state = 3;
                        }
                        continue;

                    case 1:
                        // The state moves to 2 before the value is stored, so leaveAttribute
                        // expects the closing certificateAlias next even if storing failed.
                        state = 2;
                        eatText6(value);
                        return;

                    case 3:
                        if((attIdx = context.getAttribute("", "issuer")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText10(v);
                        } else
                        {
                            // Unlike the element paths, text that arrives when issuer is missing
                            // is silently dropped and not passed to the superclass.
                            return;
                        }
                        continue;

                    case 4:
                        state = 5;
                        eatText10(value);
                        return;

                    case 6:
                        if((attIdx = context.getAttribute("", "keyStoreFileName")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                        } else
                        {
                            return;
                        }
                        continue;

                    case 7:
                        state = 8;
                        eatText1(value);
                        return;

                    case 9:
                        if((attIdx = context.getAttribute("", "keyStorePassword")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText3(v);
                        } else
                        {
                            state = 12;
                        }
                        continue;

                    case 10:
                        state = 11;
                        eatText3(value);
                        return;

                    case 12:
                        if((attIdx = context.getAttribute("", "keyStoreType")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 15;
                            eatText8(v);
                        } else
                        {
                            state = 15;
                        }
                        continue;

                    case 13:
                        state = 14;
                        eatText8(value);
                        return;

                    case 15:
                        if((attIdx = context.getAttribute("", "privateKeyAlias")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 18;
                            eatText9(v);
                        } else
                        {
                            return;
                        }
                        continue;

                    case 16:
                        state = 17;
                        eatText9(value);
                        return;

                    case 18:
                        if((attIdx = context.getAttribute("", "privateKeyPassword")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 21;
                            eatText5(v);
                        } else
                        {
                            state = 21;
                        }
                        continue;

                    case 19:
                        state = 20;
                        eatText5(value);
                        return;

                    case 21:
                        if((attIdx = context.getAttribute("", "sigalg")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 24;
                            eatText7(v);
                        } else
                        {
                            state = 24;
                        }
                        continue;

                    case 22:
                        state = 23;
                        eatText7(value);
                        return;

                    case 24:
                        if((attIdx = context.getAttribute("", "validityPeriodInMilli")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 27;
                            eatText2(v);
                        } else
                        {
                            state = 27;
                        }
                        continue;

                    case 25:
                        state = 26;
                        // Text given through attribute events for validityPeriodInMilli goes
                        // through the same collapse-and-parse as a value taken from the context.
                        eatText2(value);
                        return;

                    case 27:
                        if((attIdx = context.getAttribute("", "validityToSendInPercent")) >= 0)
                        {
                            String v = context.eatAttribute(attIdx);
                            state = 30;
                            eatText4(v);
                        } else
                        {
                            state = 30;
                        }
                        continue;

                    case 28:
                        state = 29;
                        eatText4(value);
                        return;

                    case 30:
                        if((attIdx = context.getAttribute("", "classname")) >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            // A pending classname is consumed and the text is forwarded to the
                            // current handler.
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        // Any other text goes to a base-type unmarshaller spawned on this object,
                        // which resumes here in state 31.
                        spawnHandlerFromText(((HandlerTypeImpl) OutSamlTypeImpl.this).new Unmarshaller(context), 31, value);
                        return;

                    case 31:
                        // Text after the base content means no effective-user element follows, so
                        // the machine moves to state 34 and hands the text back to the parent.
                        state = 34;
                        continue;

                    case 32:
                        if((attIdx = context.getAttribute("", "customer")) >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        if((attIdx = context.getAttribute("", "username")) >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        } else
                        {
                            // In state 32, text with neither a customer nor a username attribute
                            // pending is dropped.
                            return;
                        }

                    case 34:
                        revertToParentFromText(value);
                        return;

                    default:
                        // Text in any state not listed, such as an n+2 state waiting for
                        // leaveAttribute, is ignored and does not raise an error.
                        return;
                    }
                while(true);
            }
            catch(RuntimeException e)
            {
                // Only runtime failures are routed here. A SAXException from a handler or a
                // conversion callback propagates to the caller unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            // The string passed to the superclass is used exactly as given. The machine starts in
            // the superclass's initial state.
            super(context, "-----------------------------------");
        }

        /**
         * This lets a caller resume the machine part-way through instead of at the first
         * attribute. It calls the main constructor first, then overrides state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }
    }

}
