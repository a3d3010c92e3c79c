/*
 * Binds the InValidateType interface to the XML binding runtime by reusing everything from
 * HandlerTypeImpl: the body, attributes and namespace URIs are serialized by the superclass, and
 * no fields of its own are added. Unmarshalling goes through the inner Unmarshaller, a two-state
 * SAX event handler. In state 0 it hands the element content to a HandlerTypeImpl unmarshaller
 * bound to this same object. It moves to state 1 when that child returns, and gives control back
 * to its parent on the next event. Validation uses a grammar that is deserialized lazily and
 * cached in a static field shared by every instance.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InValidateType;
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

public class InValidateTypeImpl
    extends HandlerTypeImpl
    implements InValidateType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Cached grammar, null until the first createRawValidator call fills it, then reused by all
     * instances.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (InValidateType.class);
    }

    /**
     * Called to get a handler that fills this object from SAX events; each call yields a fresh
     * Unmarshaller.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InValidateTypeImpl.Unmarshaller(context);
    }

    /**
     * Each of the three serialize methods only calls the superclass, so any change to the written
     * output must be made in HandlerTypeImpl.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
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
        return (InValidateType.class);
    }

    /**
     * A new REDocumentDeclaration is built on each call, but the grammar under it is deserialized
     * only on the first call and then reused.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * As an inner class it reaches the outer object through InValidateTypeImpl.this. That object
     * is what owner() returns and what the spawned HandlerTypeImpl unmarshaller is created on, so
     * both fill the same instance.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * The state is assigned after delegating to the public constructor, so the given start
         * state overrides whatever that constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return InValidateTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // State 0 means nothing has been read yet; state 1 means the HandlerTypeImpl handler
            // has finished; any other state falls through to the superclass.
            switch (state) {
                case  0 :
                    {
                        // If a classname attribute is still pending, it is consumed first so it is
                        // processed before the element. The element event is then re-sent to
                        // whichever handler is current afterwards instead of being handled here.
                        int idx = context.getAttribute("", "classname");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    if (("properties" == ___local) && ("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // The HandlerTypeImpl unmarshaller is created on this same object, and 1
                        // is the state this handler takes when control comes back to it.
                        spawnHandlerFromEnterElement((((HandlerTypeImpl) InValidateTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    spawnHandlerFromEnterElement((((HandlerTypeImpl) InValidateTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // Once the inherited content has been read, any further element belongs to the
                    // enclosing type, so the event is handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    {
                        // Same classname check as in enterElement, so an element that closes
                        // without content still has its attribute consumed before control moves
                        // on.
                        int idx = context.getAttribute("", "classname");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    spawnHandlerFromLeaveElement((((HandlerTypeImpl) InValidateTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes are not consumed here. In state 0 the event starts the inherited handler,
            // which reads the attribute; in state 1 the event goes back to the parent.
            switch (state) {
                case  0 :
                    if (("classname" == ___local) && ("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InValidateTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InValidateTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    {
                        int idx = context.getAttribute("", "classname");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) InValidateTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text follows the same two-state pattern. A RuntimeException raised while handling it
            // is passed to handleUnexpectedTextException together with the text that caused it.
            try {
                switch (state) {
                    case  0 :
                        {
                            int idx = context.getAttribute("", "classname");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                        }
                        spawnHandlerFromText((((HandlerTypeImpl) InValidateTypeImpl.this).new Unmarshaller(context)), 1, value);
                        return ;
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
