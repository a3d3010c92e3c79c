/*
 * Holds the content of the InUiLwssoType type: everything the HandlerTypeImpl superclass carries,
 * followed by an optional lwssoValidation child kept in _LWSSOValidation. serializeBody writes the
 * superclass content first and the child second, and the inner Unmarshaller reads them back in the
 * same order. Unmarshalling is a three-state machine. State 0 hands events to the superclass
 * handler, state 1 accepts an optional lwssoValidation element, and state 2 returns control to the
 * parent. InUiLwssoImpl reuses this handler to fill its inherited fields, while keeping the tag
 * matching for itself.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwssoType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InUiLwssoTypeImpl
    extends HandlerTypeImpl
    implements InUiLwssoType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null means the child is absent, and serializeBody then writes nothing for it.
     */
    protected LWSSOValidationType _LWSSOValidation;
    public final static Class version = (JAXBVersion.class);
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (InUiLwssoType.class);
    }

    public LWSSOValidationType getLWSSOValidation() {
        return _LWSSOValidation;
    }

    public void setLWSSOValidation(LWSSOValidationType value) {
        _LWSSOValidation = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InUiLwssoTypeImpl.Unmarshaller(context);
    }

    /**
     * The superclass content is written before the child, which matches the order the Unmarshaller
     * expects when reading back.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
        if (_LWSSOValidation!= null) {
            // An object that is itself a javax.xml.bind.Element is asked only for its body. Any
            // other value is wrapped here in an lwssoValidation element, with its URIs, attributes
            // and body written in the order the serializer requires.
            if (_LWSSOValidation instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) _LWSSOValidation), "LWSSOValidation");
            } else {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoValidation");
                context.childAsURIs(((JAXBObject) _LWSSOValidation), "LWSSOValidation");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _LWSSOValidation), "LWSSOValidation");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _LWSSOValidation), "LWSSOValidation");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public Class getPrimaryInterface() {
        return (InUiLwssoType.class);
    }

    /**
     * The Grammar is deserialized once into the static field and shared by every later validator
     * from this class.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Handles only the events between the start and end tags of the enclosing element. The handler
     * of that element matches those tags, so this one never sees them.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return InUiLwssoTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A state change followed by continue outer re-runs the switch on the same event. A
            // break out of the switch lets super handle the event and then leaves the loop.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // A pending "classname" attribute is consumed before anything else, and
                        // the event is then forwarded to the context's current handler instead of
                        // being handled here.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The cast selects HandlerTypeImpl.Unmarshaller bound to this same
                            // object, so base-type fields are filled here. When that handler hands
                            // back, this one resumes in state 1.
                            spawnHandlerFromEnterElement((((HandlerTypeImpl) InUiLwssoTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((HandlerTypeImpl) InUiLwssoTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        if (("lwssoValidation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The spawn call creates the child object, which is stored in the
                            // field at once. When the child handler finishes, this handler resumes
                            // in state 2.
                            _LWSSOValidation = ((LwssoValidationImpl) spawnChildFromEnterElement((LwssoValidationImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // lwssoValidation is optional. Any other element moves to state 2 and is
                        // re-dispatched, which hands it to the parent.
                        state = 2;
                        continue outer;
                    case  2 :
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
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveElement((((HandlerTypeImpl) InUiLwssoTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // Leaving an element in state 1 means no lwssoValidation came. For
                        // example, the enclosing end tag goes from state 1 to 2 and, on the
                        // re-run, reaches revertToParentFromLeaveElement.
                        state = 2;
                        continue outer;
                    case  2 :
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
                        // Both branches spawn the same base-type handler, so "classname" gets no
                        // separate treatment at this level.
                        if (("classname" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InUiLwssoTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InUiLwssoTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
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
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) InUiLwssoTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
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
            // A RuntimeException from any case is passed to handleUnexpectedTextException rather
            // than propagated.
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            spawnHandlerFromText((((HandlerTypeImpl) InUiLwssoTypeImpl.this).new Unmarshaller(context)), 1, value);
                            return ;
                        case  1 :
                            // Text after the base content ends this type's part: state 2
                            // re-dispatches it to the parent.
                            state = 2;
                            continue outer;
                        case  2 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
