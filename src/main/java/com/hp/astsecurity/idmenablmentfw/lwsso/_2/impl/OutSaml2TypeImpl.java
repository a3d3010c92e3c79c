/*
 * Reads and writes an XML type made of the inherited handler content, then a saml2Creation child,
 * then an optional effective-user child. The two child fields are the state that the setters, the
 * three serialize methods and the inner Unmarshaller all share. On output, each serialize method
 * first delegates to the superclass and then handles the children. A child object that is itself
 * an Element is emitted whole. Any other child is wrapped in its own start and end tags by
 * serializeBody. On input, the Unmarshaller state machine hands the opening events to the
 * inherited handler's unmarshaller before it reads this type's own children.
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
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class OutSaml2TypeImpl extends HandlerTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2Type, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Optional child. When it is null, no effective-user element is written. Unmarshalling sets it
     * from an effective-user element in state 2, or from a customer or username attribute in state
     * 4.
     */
    protected com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType _EffectiveUser;
    /**
     * Serialized right after the inherited content. serializeBody writes it without a null check,
     * so it is expected to be set before marshalling.
     */
    protected com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType _Saml2Creation;
    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Grammar built by createRawValidator on its first call and then reused by every instance. The
     * check-then-assign is not synchronized, so concurrent first calls may each build one.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Static form of getPrimaryInterface, returning the same interface class.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2Type.class);
    }

    public com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType getEffectiveUser() {
        return _EffectiveUser;
    }

    public void setEffectiveUser(com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType value) {
        _EffectiveUser = value;
    }

    public com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType getSaml2Creation() {
        return _Saml2Creation;
    }

    public void setSaml2Creation(com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType value) {
        _Saml2Creation = value;
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The new handler is bound to this instance and starts in state 0, so the inherited
        // content is consumed before saml2Creation.
        return new OutSaml2TypeImpl.Unmarshaller(context);
    }

    @Override
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The inherited content is written first, which puts both children after it in document
        // order.
        super.serializeBody(context);
        // An Element child carries its own tag, so only its body is written here. Its URIs and
        // attributes are emitted by serializeURIs and serializeAttributes, which forward only this
        // case.
        if (_Saml2Creation instanceof Element) {
            context.childAsBody(((JAXBObject) _Saml2Creation), "Saml2Creation");
        } else {
            // A non-Element child has no tag of its own, so one is opened here. The steps follow
            // the serializer's required order: namespace URIs, end of declarations, attributes,
            // end of attributes, body, end tag.
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "saml2Creation");
            context.childAsURIs(((JAXBObject) _Saml2Creation), "Saml2Creation");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Saml2Creation), "Saml2Creation");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Saml2Creation), "Saml2Creation");
            context.endElement();
        }
        // Optional child: when it is null, nothing is emitted, not even an empty tag.
        if (_EffectiveUser!= null) {
            if (_EffectiveUser instanceof Element) {
                context.childAsBody(((JAXBObject) _EffectiveUser), "EffectiveUser");
            } else {
                // Same wrapping sequence as saml2Creation, under the effective-user tag.
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "effective-user");
                context.childAsURIs(((JAXBObject) _EffectiveUser), "EffectiveUser");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _EffectiveUser), "EffectiveUser");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _EffectiveUser), "EffectiveUser");
                context.endElement();
            }
        }
    }

    @Override
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
        // Only Element children add attributes at this level. A non-Element child's attributes
        // belong on the wrapper tag that serializeBody opens for it.
        if (_Saml2Creation instanceof Element) {
            context.childAsAttributes(((JAXBObject) _Saml2Creation), "Saml2Creation");
        }
        if (_EffectiveUser!= null) {
            if (_EffectiveUser instanceof Element) {
                context.childAsAttributes(((JAXBObject) _EffectiveUser), "EffectiveUser");
            }
        }
    }

    @Override
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
        // Mirrors serializeAttributes. Namespace URIs of non-Element children are declared inside
        // their own wrapper during serializeBody.
        if (_Saml2Creation instanceof Element) {
            context.childAsURIs(((JAXBObject) _Saml2Creation), "Saml2Creation");
        }
        if (_EffectiveUser!= null) {
            if (_EffectiveUser instanceof Element) {
                context.childAsURIs(((JAXBObject) _EffectiveUser), "EffectiveUser");
            }
        }
    }

    @Override
    public Class getPrimaryInterface() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2Type.class;
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        // Lazy one-time build of the grammar shared through the static field.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        // Each call gets a new declaration object over the cached grammar.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for this type. 0 is the start, where inherited content is read; 1 expects
     * saml2Creation; 2 follows it and looks for effective-user; 3 is complete. States 4 and 5 are
     * inside and at the end of effective-user in attribute form, and 6 and 7 are the same for
     * saml2Creation. Take <properties/><saml2Creation .../> followed by the parent's end tag:
     * state 0 passes properties to the base handler and resumes at 1; saml2Creation goes to a
     * child and resumes at 2; the end tag moves 2 to 3 and returns control to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume at a given state instead of 0; the state is set after the normal
         * constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing object, which is the one the events fill in.
            return OutSaml2TypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            // The loop lets a case change state and re-dispatch the same event with continue,
            // rather than handling it directly.
            while (true) {
                switch (state) {
                    case  0 :
                        // A pending classname attribute belongs to the inherited content. It is
                        // consumed and the event is replayed to the current handler, so the
                        // attribute is processed before this element.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        // Both this branch and the fallback below spawn the inherited
                        // HandlerTypeImpl unmarshaller. Whatever element comes first goes to the
                        // base content, and this handler resumes at state 1 when that one returns.
                        if ((("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            spawnHandlerFromEnterElement((((HandlerTypeImpl) OutSaml2TypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((HandlerTypeImpl) OutSaml2TypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, attrs);
                        return ;
                    case  3 :
                        // Content is complete, so the element belongs to the parent: control and
                        // the event go back up.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    case  2 :
                        // The child unmarshaller fills _EffectiveUser and resumes in state 3,
                        // because nothing follows effective-user.
                        if ((("effective-user" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            _EffectiveUser = ((EffectiveUserImpl) spawnChildFromEnterElement((EffectiveUserImpl.class), 3, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        if ((("effective-user" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.pushAttributes(attrs, false);
                            state = 4;
                            return ;
                        }
                        // Any other element means effective-user is absent. Moving to 3 and
                        // looping hands that element to the parent.
                        state = 3;
                        continue;
                    case  4 :
                        // State 4: a pending customer or username attribute is consumed and the
                        // event replayed, so enterAttribute sees it and starts the attribute-form
                        // child.
                        attIdx = context.getAttribute("", "customer");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "username");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        break;
                    case  6 :
                        // State 6 applies the same replay to the privateKeyAlias attribute of
                        // saml2Creation.
                        attIdx = context.getAttribute("", "privateKeyAlias");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        break;
                    case  1 :
                        // In state 1, saml2Creation is required. Its child fills _Saml2Creation
                        // and resumes at 2 to look for effective-user.
                        if ((("saml2Creation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            _Saml2Creation = ((Saml2CreationImpl) spawnChildFromEnterElement((Saml2CreationImpl.class), 2, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        if ((("saml2Creation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.pushAttributes(attrs, false);
                            state = 6;
                            return ;
                        }
                        break;
                }
                // Any event no case handles falls through to the base handler.
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // As in enterElement, a pending classname is consumed and the end tag is
                        // replayed to the current handler.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // An end tag seen at the start still spawns the inherited handler first,
                        // resuming this one at state 1.
                        spawnHandlerFromLeaveElement((((HandlerTypeImpl) OutSaml2TypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // An end tag in state 2 means effective-user is absent. The handler moves
                        // to 3 and reprocesses the event so the parent receives it.
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        // End of effective-user in attribute form: the attributes pushed when it
                        // was entered are popped before the handler finishes in state 3.
                        if ((("effective-user" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  4 :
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
                    case  6 :
                        attIdx = context.getAttribute("", "privateKeyAlias");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  7 :
                        // End of saml2Creation in attribute form: the attributes are popped and
                        // the handler returns to state 2 to look for the optional effective-user.
                        if ((("saml2Creation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri))) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if ((("classname" == ___local)&&("" == ___uri))) {
                            // Whether or not the attribute is classname, the inherited handler
                            // takes it and this handler resumes at 1.
                            spawnHandlerFromEnterAttribute((((HandlerTypeImpl) OutSaml2TypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) OutSaml2TypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // An attribute in state 2 is not this type's, so the handler completes and
                        // lets state 3 pass it to the parent.
                        state = 3;
                        continue;
                    case  4 :
                        if ((("customer" == ___local)&&("" == ___uri))) {
                            // Either customer or username begins an EffectiveUserTypeImpl child,
                            // which resumes this handler at state 5 so the closing tag can pop
                            // attributes.
                            _EffectiveUser = ((EffectiveUserTypeImpl) spawnChildFromEnterAttribute((EffectiveUserTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        if ((("username" == ___local)&&("" == ___uri))) {
                            _EffectiveUser = ((EffectiveUserTypeImpl) spawnChildFromEnterAttribute((EffectiveUserTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("privateKeyAlias" == ___local)&&("" == ___uri))) {
                            // privateKeyAlias begins a Saml2CreationTypeImpl child that resumes at
                            // state 7.
                            _Saml2Creation = ((Saml2CreationTypeImpl) spawnChildFromEnterAttribute((Saml2CreationTypeImpl.class), 7, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Same consume-and-replay of a pending classname as in the other event
                        // methods, here for the end of an attribute.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        // The inherited handler is spawned first here too, with this one resuming
                        // at state 1.
                        spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) OutSaml2TypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        // The end of an attribute in state 4 replays a pending customer or
                        // username attribute in the same way as the other events.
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
                    case  6 :
                        attIdx = context.getAttribute("", "privateKeyAlias");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            // Runtime exceptions thrown while text is routed are passed to
            // handleUnexpectedTextException rather than escaping the handler.
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // Text seen before any element also starts the inherited handler,
                            // resuming this one at state 1.
                            spawnHandlerFromText((((HandlerTypeImpl) OutSaml2TypeImpl.this).new Unmarshaller(context)), 1, value);
                            return ;
                        case  2 :
                            // Text after saml2Creation ends this type's content, so it is moved to
                            // state 3 and sent to the parent.
                            state = 3;
                            continue;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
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
                            // In state 4, text with neither customer nor username pending is
                            // dropped, not passed to the base handler.
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "privateKeyAlias");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        // States 1, 5 and 7 also drop text, without passing it to the base handler
                        // as the other event methods do.
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
