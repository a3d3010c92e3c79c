/*
 * Holds the outbound basic-authentication settings of a handler as a JAXB object: username and
 * password strings, two optional boolean flags that default to false, and an optional
 * effective-user child, on top of what HandlerTypeImpl supplies. Output runs in the serializer's
 * phases, serializeURIs, serializeAttributes and serializeBody, and each phase also calls the
 * superclass so the inherited handler content is written too. Input goes through the inner
 * Unmarshaller, a numbered-state machine driven by SAX-style events. It takes the four own
 * attributes in a fixed order, hands the inherited content to HandlerTypeImpl's unmarshaller and
 * then looks for an effective-user element. The has_ flags are shared by setters, getters,
 * serializers and parser, and record which booleans were actually given.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.sun.xml.bind.DatatypeConverterImpl;

import javax.xml.bind.DatatypeConverter;

/**
 * Inherits the handler fields and their marshalling from HandlerTypeImpl. The runtime interfaces
 * let the generated marshalling, unmarshalling and validation code treat this object like every
 * other bound type.
 */
public class OutBasicAuthenticationTypeImpl extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthenticationType, com.sun.xml.bind.JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject
{

    /**
     * Written as the password attribute. Null means the attribute is left out of the output.
     */
    protected String _Password;
    /**
     * Set by setAlwaysUseStaticCredentials or by parsing the attribute. While it is false, the
     * getter reports the default and serializeAttributes omits the attribute, whatever the value
     * field holds.
     */
    protected boolean has_AlwaysUseStaticCredentials;
    /**
     * Meaningful only while has_AlwaysUseStaticCredentials is true.
     */
    protected boolean _AlwaysUseStaticCredentials;
    /**
     * Null means no effective-user content is written. The way it is serialized depends on whether
     * the object is also a javax.xml.bind.Element.
     */
    protected com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType _EffectiveUser;
    /**
     * Presence flag for includeUserDetails, with the same rules as has_AlwaysUseStaticCredentials.
     */
    protected boolean has_IncludeUserDetails;
    /**
     * Meaningful only while has_IncludeUserDetails is true.
     */
    protected boolean _IncludeUserDetails;
    /**
     * Written as the username attribute when it is not null.
     */
    protected String _Username;
    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);

    /**
     * Gives the same interface class that getPrimaryInterface returns.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthenticationType.class;
    }

    public java.lang.String getPassword() {
        return _Password;
    }

    /**
     * Accepts null, which drops the password attribute from later output.
     */
    public void setPassword(java.lang.String value) {
        _Password = value;
    }

    /**
     * When the flag was never set, the getter returns the schema default, parsed from "false".
     * installHook makes sure DatatypeConverter has a converter installed and then hands the string
     * back, so parseBoolean can run before any unmarshalling has happened.
     */
    public boolean isAlwaysUseStaticCredentials() {
        if (!has_AlwaysUseStaticCredentials) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _AlwaysUseStaticCredentials;
        }
    }

    /**
     * Marks the value as present, so even an explicit false is then written out.
     */
    public void setAlwaysUseStaticCredentials(boolean value) {
        _AlwaysUseStaticCredentials = value;
        has_AlwaysUseStaticCredentials = true;
    }

    public com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType getEffectiveUser() {
        return _EffectiveUser;
    }

    /**
     * The object must also be a com.sun.xml.bind.JAXBObject, because each serializer casts it to
     * that type.
     */
    public void setEffectiveUser(com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType value) {
        _EffectiveUser = value;
    }

    /**
     * Falls back to the parsed default false until a value has been set or parsed.
     */
    public boolean isIncludeUserDetails() {
        if (!has_IncludeUserDetails) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _IncludeUserDetails;
        }
    }

    /**
     * Setting the value also sets the presence flag, so serializeAttributes will then write
     * includeUserDetails.
     */
    public void setIncludeUserDetails(boolean value) {
        _IncludeUserDetails = value;
        has_IncludeUserDetails = true;
    }

    public java.lang.String getUsername() {
        return _Username;
    }

    public void setUsername(java.lang.String value) {
        _Username = value;
    }

    /**
     * Each call builds a fresh state machine bound to this instance and the given context. Parsed
     * values go straight into this object's fields.
     */
    public com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
        return new OutBasicAuthenticationTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the inherited body first and then the effective user. An Element child writes its own
     * tags, so only its body is requested. Any other child is wrapped here in an effective-user
     * element in the class's namespace. The child is asked for URIs, then attributes, then body,
     * with endNamespaceDecls and endAttributes closing each phase as the serializer requires.
     */
    public void serializeBody(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeBody(context);
        if (_EffectiveUser != null) {
            if (_EffectiveUser instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _EffectiveUser), "EffectiveUser");
            } else {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "effective-user");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EffectiveUser), "EffectiveUser");
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EffectiveUser), "EffectiveUser");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _EffectiveUser), "EffectiveUser");
                context.endElement();
            }
        }
    }

    /**
     * Writes the own attributes in a fixed order: alwaysUseStaticCredentials, includeUserDetails,
     * password, username. The booleans are written only when their has_ flag is set, and the
     * strings only when they are not null. Inherited attributes follow. An Element effective user
     * is asked for its attributes here, matching serializeURIs, while a non-Element one gets them
     * inside its wrapper in serializeBody.
     */
    public void serializeAttributes(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (has_AlwaysUseStaticCredentials) {
            context.startAttribute("", "alwaysUseStaticCredentials");
            try {
                // printBoolean yields "true" or "false". For example, after
                // setAlwaysUseStaticCredentials(false) the output carries
                // alwaysUseStaticCredentials="false".
                context.text(DatatypeConverter.printBoolean(_AlwaysUseStaticCredentials), "AlwaysUseStaticCredentials");
            } catch (java.lang.Exception e) {
                // A conversion failure goes to Util.handlePrintConversionException, and
                // endAttribute still runs afterwards, so the start and end calls stay paired.
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_IncludeUserDetails) {
            context.startAttribute("", "includeUserDetails");
            try {
                context.text(DatatypeConverter.printBoolean(_IncludeUserDetails), "IncludeUserDetails");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The password text is written as stored, with no conversion.
        if (_Password != null) {
            context.startAttribute("", "password");
            try {
                context.text(_Password, "Password");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Username != null) {
            context.startAttribute("", "username");
            try {
                context.text(_Username, "Username");
            } catch (java.lang.Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Superclass attributes come after the four own attributes.
        super.serializeAttributes(context);
        if (((_EffectiveUser != null)&&(_EffectiveUser instanceof javax.xml.bind.Element))) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EffectiveUser), "EffectiveUser");
        }
    }

    /**
     * Declares namespaces for the inherited content and, for an Element effective user, for that
     * child. A non-Element child declares its URIs inside its wrapper in serializeBody.
     */
    public void serializeURIs(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeURIs(context);
        if (((_EffectiveUser != null)&&(_EffectiveUser instanceof javax.xml.bind.Element))) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EffectiveUser), "EffectiveUser");
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthenticationType.class;
    }

    /**
     * Deserializes the embedded grammar on the first call and keeps it in the static field, which
     * all instances share. Each call wraps that grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Null until createRawValidator first runs.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * States 0, 3, 6, 9 and 12 are checkpoints before alwaysUseStaticCredentials,
     * includeUserDetails, password, username and the inherited content. States 1, 4, 7 and 10 wait
     * for the text of the attribute just entered, and 2, 5, 8 and 11 wait for its end. State 13
     * follows the inherited content and looks for effective-user. State 14 is final and hands
     * events to the parent. States 15 and 16 cover an effective user read through its attributes.
     */
    public class Unmarshaller
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, the first attribute checkpoint.
         */
        public Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Resumes the machine at a chosen state. The field is overwritten after the chained
         * constructor has set it to 0.
         */
        protected Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which receives every parsed value.
         */
        public java.lang.Object owner() {
            return OutBasicAuthenticationTypeImpl.this;
        }

        /**
         * Attributes still pending in the context are taken first. From the current checkpoint,
         * each own attribute is looked up, eaten and parsed, and the state moves on whether or not
         * the attribute was present, so attributes are read in the same order they are written. At
         * checkpoint 12 the element goes to a HandlerTypeImpl unmarshaller, which returns control
         * here at state 13.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // getAttribute gives a negative index when the attribute is absent.
                    // eatAttribute removes the attribute, so it is not processed again by a later
                    // event.
                    attIdx = context.getAttribute("", "alwaysUseStaticCredentials");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        // The state is advanced before parsing, so the handler already stands past
                        // this attribute while eatText4 stores the value.
                        state = 3;
                        eatText4(v);
                    }
                    // fall through to check the next attribute
                    state = 3;
                // Reached both by fall-through from 0 and directly. includeUserDetails is handled
                // like the previous attribute, through eatText3.
                case 3:
                    attIdx = context.getAttribute("", "includeUserDetails");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 6;
                        eatText3(v);
                    }
                    state = 6;
                // The password goes through eatText1 and then to checkpoint 9.
                case 6:
                    attIdx = context.getAttribute("", "password");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 9;
                        eatText1(v);
                    }
                    state = 9;
                // The username goes through eatText2 and then to checkpoint 12.
                case 9:
                    attIdx = context.getAttribute("", "username");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 12;
                        eatText2(v);
                    }
                    state = 12;
                case 12:
                    // Consuming the attribute runs it through the attribute events, and
                    // enterAttribute in state 12 spawns the HandlerTypeImpl unmarshaller. The
                    // element event is then replayed to whichever handler is current.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // This branch and the next both spawn the inherited handler with return state
                    // 13, so a properties element and any other element are treated alike.
                    if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((HandlerTypeImpl) OutBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    spawnHandlerFromEnterElement((((HandlerTypeImpl) OutBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                    return ;
                case 13:
                    // An effective-user element in this namespace is unmarshalled as an
                    // EffectiveUserImpl child and stored in _EffectiveUser, with state 14 to
                    // return to when the child ends.
                    if (("effective-user" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _EffectiveUser = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserImpl.class), 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("effective-user" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                    	context.pushAttributes(__atts, false);
                        state = 15;
                        return ;
                    }
                    // Without an effective-user element, control drops to 14 and the event goes to
                    // the parent, which ends this object.
                    state = 14;
                case 14:
                    // The enclosing handler receives the element, since this object does not own
                    // it.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case 15:
                    // Here a customer or username attribute is consumed and the event replayed.
                    // Per enterAttribute, such an attribute starts an EffectiveUserTypeImpl child.
                    attIdx = context.getAttribute("", "customer");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    attIdx = context.getAttribute("", "username");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
            }
            // Events that no state accepts fall through to the superclass's default handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Runs the same attribute checkpoints as enterElement, so an element with no children
         * still has its pending attributes parsed when it closes. Example: for an empty element
         * carrying only username, checkpoints 0, 3 and 6 find nothing, 9 eats username into
         * _Username, and 12 spawns the inherited handler with return state 13.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "alwaysUseStaticCredentials");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText4(v);
                    }
                    // fall through to check the next attribute
                    state = 3;
                case 3:
                    attIdx = context.getAttribute("", "includeUserDetails");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 6;
                        eatText3(v);
                    }
                    state = 6;
                case 6:
                    attIdx = context.getAttribute("", "password");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 9;
                        eatText1(v);
                    }
                    state = 9;
                case 9:
                    attIdx = context.getAttribute("", "username");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 12;
                        eatText2(v);
                    }
                    state = 12;
                case 12:
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    // Unlike enterElement, there is no properties check here: the inherited
                    // handler is spawned for every closing tag reaching this point.
                    spawnHandlerFromLeaveElement((((HandlerTypeImpl) OutBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                    return ;
                // States 13 and 14 both revert, so the closing tag passes to the parent.
                case 13:
                    state = 14;
                case 14:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case 15:
                    attIdx = context.getAttribute("", "customer");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "username");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                // Follows an effective user read from attributes. The matching end tag pops the
                // attributes pushed when it started and moves the machine to 14.
                case 16:
                    if (("effective-user" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                    	context.popAttributes();
                        state = 14;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Matches the entered attribute's name against the checkpoints in order and moves to the
         * state that waits for its text: 1, 4, 7 or 10. Example: in state 0, entering password
         * fails the first two checks, falls through to 6 and sets 7. Because the state only moves
         * forward, an attribute that arrives after a later one in that order is passed on at 12 to
         * the inherited handler.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    if (("alwaysUseStaticCredentials" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    // fall through to check the next attribute
                    state =3;
                case 3:
                    if (("includeUserDetails" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    state = 6;
                case 6:
                    if (("password" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    }
                    state = 9;
                case 9:
                    if (("username" == ___local)&&("" == ___uri)) {
                        state = 10;
                        return ;
                    }
                    state = 12;
                case 12:
                    // classname or any other attribute starts the HandlerTypeImpl unmarshaller,
                    // which resumes this one at state 13.
                    if (("classname" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) OutBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    } else {
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) OutBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    }
                case 13:
                    state = 14;
                case 14:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                // A customer or username attribute here begins an EffectiveUserTypeImpl child
                // stored in _EffectiveUser, which returns at state 16.
                case 15:
                    if (("customer" == ___local)&&("" == ___uri)) {
                        _EffectiveUser = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserTypeImpl) spawnChildFromEnterAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserTypeImpl.class), 16, ___uri, ___local, ___qname));
                        return ;
                    }
                    if (("username" == ___local)&&("" == ___uri)) {
                        _EffectiveUser = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserTypeImpl) spawnChildFromEnterAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.EffectiveUserTypeImpl.class), 16, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Besides the usual checkpoints, states 2, 5, 8 and 11 close the attribute whose text was
         * just parsed and advance to checkpoint 3, 6, 9 or 12. A name that does not match breaks
         * out to the superclass.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "alwaysUseStaticCredentials");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 3;
                        eatText4(v);
                    }
                    // fall through to check the next attribute
                    state = 3;
                case 3:
                    attIdx = context.getAttribute("", "includeUserDetails");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 6;
                        eatText3(v);
                    }
                    state = 6;
                case 6:
                    attIdx = context.getAttribute("", "password");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 9;
                        eatText1(v);
                    }
                    state = 9;
                case 9:
                    attIdx = context.getAttribute("", "username");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 12;
                        eatText2(v);
                    }
                    state = 12;
                case 12:
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) OutBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                    return ;
                case 13:
                    state = 14;
                case 14:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                // Ends alwaysUseStaticCredentials after its text. No other name is accepted in
                // this state.
                case 2:
                    if (("alwaysUseStaticCredentials" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case 5:
                    if (("includeUserDetails" == ___local)&&("" == ___uri)) {
                        state = 6;
                        return ;
                    }
                    break;
                case 8:
                    if (("password" == ___local)&&("" == ___uri)) {
                        state = 9;
                        return ;
                    }
                    break;
                case 11:
                    if (("username" == ___local)&&("" == ___uri)) {
                        state = 12;
                        return ;
                    }
                    break;
                case 15:
                    attIdx = context.getAttribute("", "customer");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    attIdx = context.getAttribute("", "username");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text arriving in state 1, 4, 7 or 10 is the value of the attribute just entered. It is
         * parsed by the matching eatText method, and the state moves on to wait for the end of
         * that attribute. In other states, pending attributes are eaten first, as in the other
         * events. A RuntimeException from any step is reported through
         * handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "alwaysUseStaticCredentials");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText4(v);
                        }
                        // fall through to check the next attribute
                        state = 3;
                    case 3:
                        attIdx = context.getAttribute("", "includeUserDetails");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                        }
                        state = 6;
                    case 6:
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                        }
                        state = 9;
                    case 9:
                        attIdx = context.getAttribute("", "username");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 12;
                            eatText2(v);
                        }
                        state = 12;
                    case 12:
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        spawnHandlerFromText((((HandlerTypeImpl) OutBasicAuthenticationTypeImpl.this).new Unmarshaller(context)), 13, value);
                        return ;
                    case 13:
                        state = 14;
                    case 14:
                        revertToParentFromText(value);
                        return ;
                    case 15:
                        attIdx = context.getAttribute("", "customer");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        attIdx = context.getAttribute("", "username");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    // Example: after enterAttribute for alwaysUseStaticCredentials sets state 1,
                    // the text " true " is collapsed to "true" and parsed, and the state becomes 2
                    // to await leaveAttribute.
                    case 1:
                        state = 2;
                        eatText4(value);
                        return ;
                    case 7:
                        state = 8;
                        eatText1(value);
                        return ;
                    case 10:
                        state = 11;
                        eatText2(value);
                        return ;
                    case 4:
                        state = 5;
                        eatText3(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the password text unchanged, with no whitespace handling.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Password = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the username text unchanged, like eatText1.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Username = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace and parses the text as a boolean. has_IncludeUserDetails is set
         * only afterwards, so if parsing throws, the presence flag keeps its earlier value.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // For example, "1" and "true" give true, while "0" and "false" give false.
                _IncludeUserDetails = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_IncludeUserDetails = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same steps as eatText3, applied to alwaysUseStaticCredentials and its presence flag.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AlwaysUseStaticCredentials = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_AlwaysUseStaticCredentials = true;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
