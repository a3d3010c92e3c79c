/*
 * Holds the identity-management settings of one configuration element and moves them to and from
 * XML in the lwsso 2.0 namespace. The settings are a user-name header name, an optional cookie
 * name, optional roles and groups header-name objects and optional personalization fields.
 * serializeBody writes the child elements in a fixed order. The inner Unmarshaller is a state
 * machine that expects that same order as SAX-style events arrive: it stores text into the string
 * fields and hands nested content to child objects it spawns. Both directions share the five
 * protected fields, which serializing reads and unmarshalling fills on the enclosing instance.
 * createRawValidator supplies a validator over a grammar that is built once and cached in a static
 * field.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldsType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.RolesGroupHeaderNameType;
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

public class IdentityManagementTypeImpl
    implements IdentityManagementType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each field maps to one child element. A null field means the element is absent, and
     * serializeBody then omits it; the user-name header name is the exception, because it is
     * written without a null check.
     */
    protected PersonalizationFieldsType _PersonalizationFields;
    protected RolesGroupHeaderNameType _GroupsHeaderName;
    protected String _UserNameHeaderName;
    protected String _CookieName;
    protected RolesGroupHeaderNameType _RolesHeaderName;
    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances; it is created on the first createRawValidator call and reused by
     * every later call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return IdentityManagementType.class;
    }

    public PersonalizationFieldsType getPersonalizationFields() {
        return _PersonalizationFields;
    }

    public void setPersonalizationFields(PersonalizationFieldsType value) {
        _PersonalizationFields = value;
    }

    public RolesGroupHeaderNameType getGroupsHeaderName() {
        return _GroupsHeaderName;
    }

    public void setGroupsHeaderName(RolesGroupHeaderNameType value) {
        _GroupsHeaderName = value;
    }

    public String getUserNameHeaderName() {
        return _UserNameHeaderName;
    }

    public void setUserNameHeaderName(String value) {
        _UserNameHeaderName = value;
    }

    public String getCookieName() {
        return _CookieName;
    }

    public void setCookieName(String value) {
        _CookieName = value;
    }

    public RolesGroupHeaderNameType getRolesHeaderName() {
        return _RolesHeaderName;
    }

    public void setRolesHeaderName(RolesGroupHeaderNameType value) {
        _RolesHeaderName = value;
    }

    /**
     * Each call returns a fresh handler bound to this object, so parsed values are stored in this
     * instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The write order is userNameHeaderName, cookieName, rolesHeaderName, groupsHeaderName, then
     * personalizationFields, and it must match the state sequence the Unmarshaller walks. If the
     * order changes, the handler below would skip past or reject elements when this output is read
     * back.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "userNameHeaderName");
        context.endNamespaceDecls();
        context.endAttributes();
        // A conversion failure is passed to Util.handlePrintConversionException instead of
        // propagating, so endElement still runs afterwards unless that handler itself throws.
        try {
            context.text(_UserNameHeaderName, "UserNameHeaderName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Optional elements are written only when their field is non-null, which matches the
        // states where the unmarshaller skips ahead when an element is absent.
        if (_CookieName!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "cookieName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_CookieName, "CookieName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_RolesHeaderName!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "rolesHeaderName");
            // The serializer is driven in three phases for each object child: the child's
            // namespace URIs before endNamespaceDecls, its attributes before endAttributes, and
            // then its body. Calling these in a different order would break the serializer's
            // element protocol.
            context.childAsURIs(((JAXBObject) _RolesHeaderName), "RolesHeaderName");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _RolesHeaderName), "RolesHeaderName");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _RolesHeaderName), "RolesHeaderName");
            context.endElement();
        }
        if (_GroupsHeaderName!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "groupsHeaderName");
            context.childAsURIs(((JAXBObject) _GroupsHeaderName), "GroupsHeaderName");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _GroupsHeaderName), "GroupsHeaderName");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _GroupsHeaderName), "GroupsHeaderName");
            context.endElement();
        }
        if (_PersonalizationFields!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "personalizationFields");
            context.childAsURIs(((JAXBObject) _PersonalizationFields), "PersonalizationFields");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _PersonalizationFields), "PersonalizationFields");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _PersonalizationFields), "PersonalizationFields");
            context.endElement();
        }
    }

    /**
     * This type has no attributes or namespace declarations of its own, so this method and
     * serializeURIs are empty; all of its content is written by serializeBody.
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
        return IdentityManagementType.class;
    }

    /**
     * The grammar is deserialized once and cached, but every call wraps it in a new
     * REDocumentDeclaration, so each caller gets its own declaration object over the shared
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States 0 to 15 follow document order: 0–2 handle the required user name, 3–5 the cookie
     * name, 6–8 roles, 9–11 groups and 12–14 personalization fields, and 15 means this element's
     * content is finished. In the start state of an optional element (3, 6, 9 or 12), an event
     * that does not match moves to the next group's start state and loops, which is how absent
     * elements are skipped.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a handler resume at a given state instead of the initial one. The state is assigned
         * after delegating to the other constructor, so it overrides whatever that constructor
         * left in the field.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object whose fields this handler fills.
         */
        public Object owner() {
            return IdentityManagementTypeImpl.this;
        }

        /**
         * Names are compared with ==, so a match succeeds only when the caller passes the same
         * String instances as these literals, meaning interned names. Events that match no case
         * break out of the loop and go to super.enterElement.
         */
        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    default:
                        break outer;
                    case  0 :
                        // userNameHeaderName is required: any other element in state 0 falls
                        // through to the base class instead of being skipped.
                        if ((("userNameHeaderName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break outer;
                    case  3 :
                        if ((("cookieName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        // No cookieName is present, so the state moves on to 6 and the same
                        // element is tested again there.
                        state = 6;
                        continue;
                    case  6 :
                        if ((("rolesHeaderName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  7 :
                        // The roles value depends on the separator attribute, because
                        // enterAttribute spawns the RolesGroupHeaderNameTypeImpl child in state 7
                        // only for separator. Here the attribute is consumed before the event is
                        // passed to context.getCurrentHandler(). Without separator, the event
                        // falls through to the base class.
                        attIdx = context.getAttribute("", "separator");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break outer;
                    case  9 :
                        if ((("groupsHeaderName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "separator");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break outer;
                    case  12 :
                        if ((("personalizationFields" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  13 :
                        // In state 13, any element, whether personalizationField or not, spawns a
                        // PersonalizationFieldsTypeImpl child and stores it in the field. The
                        // child returns control to this handler in state 14.
                        if ((("personalizationField" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            _PersonalizationFields = ((PersonalizationFieldsTypeImpl) spawnChildFromEnterElement((PersonalizationFieldsTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _PersonalizationFields = ((PersonalizationFieldsTypeImpl) spawnChildFromEnterElement((PersonalizationFieldsTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  15 :
                        // State 15 means all expected content has been seen, so the event is
                        // handed back for the parent handler to process.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * An element's end tag is accepted only in its after-content state (2, 5, 8, 11 or 14). In
         * an optional start state, an end tag means the remaining elements are absent. For
         * example, an element holding only userNameHeaderName reaches its own end tag in state 3,
         * which cascades 3→6→9→12→15 and then reverts to the parent.
         */
        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    default:
                        break outer;
                    case  2 :
                        if ((("userNameHeaderName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            // Pops the attributes pushed when userNameHeaderName was entered,
                            // keeping the context's attribute stack in step with element nesting.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break outer;
                    case  3 :
                        state = 6;
                        continue;
                    case  5 :
                        if ((("cookieName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break outer;
                    case  6 :
                        state = 9;
                        continue;
                    // Follows the same rule as enterElement state 7: a pending separator attribute
                    // is consumed first, and the end event is then forwarded to the current
                    // handler.
                    case  7 :
                        attIdx = context.getAttribute("", "separator");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  8 :
                        if ((("rolesHeaderName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break outer;
                    case  9 :
                        state = 12;
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "separator");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  11 :
                        if ((("groupsHeaderName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break outer;
                    case  12 :
                        state = 15;
                        continue;
                    case  13 :
                        // An end tag right after personalizationFields opens (an empty element)
                        // still spawns a child and assigns it to the field, instead of leaving the
                        // field untouched.
                        _PersonalizationFields = ((PersonalizationFieldsTypeImpl) spawnChildFromLeaveElement((PersonalizationFieldsTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return ;
                    case  14 :
                        if ((("personalizationFields" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break outer;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only the separator attribute on rolesHeaderName (state 7) or groupsHeaderName (state 10)
         * is handled here. It spawns a RolesGroupHeaderNameTypeImpl child that resumes this
         * handler in state 8 or 11. Any other attribute in those states goes to the base class.
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    default:
                        break outer;
                    case  3 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 9;
                        continue;
                    case  7 :
                        if (("separator" == ___local)&&("" == ___uri)) {
                            _RolesHeaderName = ((RolesGroupHeaderNameTypeImpl) spawnChildFromEnterAttribute((RolesGroupHeaderNameTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return ;
                        }
                        break outer;
                    case  9 :
                        state = 12;
                        continue;
                    case  10 :
                        if (("separator" == ___local)&&("" == ___uri)) {
                            _GroupsHeaderName = ((RolesGroupHeaderNameTypeImpl) spawnChildFromEnterAttribute((RolesGroupHeaderNameTypeImpl.class), 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        break outer;
                    case  12 :
                        state = 15;
                        continue;
                    case  13 :
                        // In state 13, an attribute event also spawns the personalization child,
                        // exactly as an element or text event does.
                        _PersonalizationFields = ((PersonalizationFieldsTypeImpl) spawnChildFromEnterAttribute((PersonalizationFieldsTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return ;
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterElement for states 7 and 10: while the separator attribute is still
         * pending, it is consumed and the event goes to the current handler.
         */
        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    default:
                        break outer;
                    case  3 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 9;
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "separator");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  9 :
                        state = 12;
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "separator");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  12 :
                        state = 15;
                        continue;
                    case  13 :
                        _PersonalizationFields = ((PersonalizationFieldsTypeImpl) spawnChildFromLeaveAttribute((PersonalizationFieldsTypeImpl.class), 14, ___uri, ___local, ___qname));
                        return ;
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text arriving in a state not listed below returns silently instead of reaching the base
         * class. Any RuntimeException raised while dispatching is passed to
         * handleUnexpectedTextException rather than propagating to the caller.
         */
        @Override
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        default:
                            return ;
                        case  1 :
                            // The state moves to 2 before the text is stored, so even if eatText2
                            // reports a conversion problem, the handler is ready for the closing
                            // userNameHeaderName tag.
                            state = 2;
                            eatText2(value);
                            return ;
                        case  3 :
                            state = 6;
                            continue;
                        case  4 :
                            // The state advances to 5 before storing, for the same reason as state
                            // 1: the cookieName end tag is expected next whatever the conversion
                            // outcome.
                            state = 5;
                            eatText1(value);
                            return ;
                        case  6 :
                            state = 9;
                            continue;
                        case  7 :
                            attIdx = context.getAttribute("", "separator");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // If no separator attribute is pending, text inside a roles or groups
                            // header-name element is dropped without being stored.
                            return ;
                        case  9 :
                            state = 12;
                            continue;
                        case  10 :
                            attIdx = context.getAttribute("", "separator");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  12 :
                            state = 15;
                            continue;
                        case  13 :
                            // Text directly inside personalizationFields also spawns the child,
                            // which takes over in state 14.
                            _PersonalizationFields = ((PersonalizationFieldsTypeImpl) spawnChildFromText((PersonalizationFieldsTypeImpl.class), 14, value));
                            return ;
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Applies XML whitespace collapsing before storing the cookie name: leading and trailing
         * whitespace is removed and inner runs become one space, so text of two spaces, "sso", a
         * newline plus spaces, then "cookie" becomes "sso cookie". Failures go to
         * handleParseConversionException instead of escaping the handler.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _CookieName = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses the user-name header name the same way. It acts on the text delivered in one
         * handleText call, and that call has already moved the state to 2.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _UserNameHeaderName = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
