/*
 * Holds the content model of the out-lwsso type. On top of the HandlerTypeImpl content, it carries
 * an optional refid attribute resolved as an ID reference, an optional lwssoCreation child and an
 * optional effective-user child. Serialization writes refid ahead of the base attributes, then the
 * base body, then each non-null child in that order. The inner Unmarshaller reads the same order
 * as a state machine: 0 to 2 take refid, 3 hands the base content to HandlerTypeImpl's
 * unmarshaller, 4 and 5 take the optional children, and 6 returns control to the parent. Resolving
 * refid is deferred by registering a patcher with the context.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwssoType;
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

public class OutLwssoTypeImpl
    extends HandlerTypeImpl
    implements OutLwssoType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the object that refid points to, not its ID string. serializeAttributes casts it to
     * IdentifiableObject, so any other value ends up in the print-conversion error handler.
     */
    protected Object _Refid;
    /**
     * Null means the lwssoCreation element is left out. Serialization casts the value to
     * JAXBObject, and unmarshalling stores an LwssoCreationImpl here.
     */
    protected LWSSOCreationType _LWSSOCreation;
    /**
     * Null means the effective-user element is left out; the same JAXBObject cast applies, and
     * unmarshalling stores an EffectiveUserImpl.
     */
    protected EffectiveUserType _EffectiveUser;
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (OutLwssoType.class);
    }

    public Object getRefid() {
        return _Refid;
    }

    public void setRefid(Object value) {
        _Refid = value;
    }

    public LWSSOCreationType getLWSSOCreation() {
        return _LWSSOCreation;
    }

    public void setLWSSOCreation(LWSSOCreationType value) {
        _LWSSOCreation = value;
    }

    public EffectiveUserType getEffectiveUser() {
        return _EffectiveUser;
    }

    public void setEffectiveUser(EffectiveUserType value) {
        _EffectiveUser = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new OutLwssoTypeImpl.Unmarshaller(context);
    }

    /**
     * The base body comes first, then lwssoCreation, then effective-user. This must match the
     * unmarshaller's state order 3, 4, 5, which accepts the children only in that sequence.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
        if (_LWSSOCreation!= null) {
            // A value that is itself a javax.xml.bind.Element writes its own start and end tags in
            // its serializeBody, as OutIdentityManagementImpl does, so only its body call is made
            // here. Any other value is wrapped in an lwssoCreation tag built in the usual order:
            // URIs, attributes, then body.
            if (_LWSSOCreation instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
            } else {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoCreation");
                context.childAsURIs(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
                context.endElement();
            }
        }
        if (_EffectiveUser!= null) {
            // Same choice as for lwssoCreation: Element values supply their own tag, and other
            // values get an effective-user wrapper.
            if (_EffectiveUser instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _EffectiveUser), "EffectiveUser");
            } else {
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

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // onIDREF turns the referenced object into its ID text. Any exception, including a failed
        // cast, goes to Util.handlePrintConversionException, and endAttribute still runs, so the
        // attribute is always closed.
        if (_Refid!= null) {
            context.startAttribute("", "refid");
            try {
                context.text(context.onIDREF(((IdentifiableObject) _Refid)), "Refid");
            } catch (Exception e) {
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // refid is written before the inherited attributes.
        super.serializeAttributes(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public Class getPrimaryInterface() {
        return (OutLwssoType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return OutLwssoTypeImpl.this;
        }

        /**
         * Each state either handles the event or moves to a later state and continues outer, so
         * that the same event is tried again there. For example, on the first child start tag of
         * an element with refid="a1", state 0 takes "a1", moves to 3, and state 3 spawns the base
         * unmarshaller for that same tag.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // The refid value is taken from the attributes pushed by the enclosing
                        // element. The state is set to 3 before eatText1 so the loop goes on past
                        // the refid step once the value is recorded.
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        // When no refid is present, the refid step is skipped and the current
                        // event is retried in state 3.
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // The properties branch and the fallback make the same call: the base
                        // unmarshaller takes over and resumes this one in state 4.
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            spawnHandlerFromEnterElement((((HandlerTypeImpl) OutLwssoTypeImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((HandlerTypeImpl) OutLwssoTypeImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        // Moving to state 5 after the child means lwssoCreation is accepted at
                        // most once. Any other tag skips the optional child and is retried in
                        // state 5.
                        if (("lwssoCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _LWSSOCreation = ((LwssoCreationImpl) spawnChildFromEnterElement((LwssoCreationImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  5 :
                        // effective-user is handled the same way: it is taken at most once, and
                        // any other tag passes on to state 6.
                        if (("effective-user" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _EffectiveUser = ((EffectiveUserImpl) spawnChildFromEnterElement((EffectiveUserImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    // Every expected part has been seen by state 6, so the event belongs to the
                    // enclosing handler.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * This handler never matches its own end tag. An end tag in state 4 or 5 means the
         * optional children are absent, so the state advances to 6 and the tag is passed back to
         * the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveElement((((HandlerTypeImpl) OutLwssoTypeImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * A refid attribute event moves to state 1 to wait for its text value. Any other attribute
         * skips the refid step and is retried in state 3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("refid" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("classname" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((HandlerTypeImpl) OutLwssoTypeImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) OutLwssoTypeImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * State 2 accepts only the end of the refid attribute and then moves on to 3. Any other
         * attribute end in that state breaks out to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "refid");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  2 :
                        if (("refid" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) OutLwssoTypeImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * In state 1 the text is the refid value that arrived as attribute events; state 2 then
         * waits for that attribute to end. Text in state 2 has no case, so it is dropped.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "refid");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText((((HandlerTypeImpl) OutLwssoTypeImpl.this).new Unmarshaller(context)), 4, value);
                            return ;
                        case  4 :
                            state = 5;
                            continue outer;
                        case  5 :
                            state = 6;
                            continue outer;
                        case  6 :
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
         * The lookup is not done here: the Runnable is handed to the context, and _Refid is set
         * only when the context runs it. Until then _Refid keeps its old value. The value is
         * whitespace-collapsed first, so "  a1 " is looked up as "a1". The catch covers only the
         * registration; an exception thrown later inside run() is not caught here.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                context.addPatcher(new Runnable() {

                    public void run() {
                        _Refid = context.getObjectFromId(WhiteSpaceProcessor.collapse(value));
                    }

                }
                );
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
