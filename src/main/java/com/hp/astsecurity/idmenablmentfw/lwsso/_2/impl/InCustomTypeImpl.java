/*
 * Maps a custom-handler XML element to a Java object that adds nothing of its own to the handler
 * base class. Writing the body, the attributes and the namespace URIs is left to the superclass.
 * Reading runs through a two-state inner handler. In state 0 it either replays an event after
 * consuming a pending "classname" attribute, or hands reading to the base class's unmarshaller and
 * resumes in state 1. In state 1 every event goes back to the parent handler, and validation wraps
 * a grammar kept in a static field.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InCustomType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class InCustomTypeImpl extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl implements InCustomType, JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject {

    /**
     * Public constant that refers to the version class of this runtime package.
     */
    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);

    /**
     * Gives the public interface rather than this Impl class, so callers see the interface type.
     */
    public Class getPrimaryInterface() {
        return (InCustomType.class);
    }

    /**
     * Each call makes a new handler bound to this instance, starting in whatever state the base
     * handler constructor sets.
     */
    public com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
        return new InCustomTypeImpl.Unmarshaller(context);
    }

    /**
     * No element content of its own, so the body the base class writes is the whole body.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeBody(context);
    }

    /**
     * Attributes come only from the base class; this type declares none.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributes(context);
    }

    /**
     * Namespace declarations are also left to the base class.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    /**
     * Non-static inner class, so each handler fills in the enclosing instance that owner returns
     * and the base unmarshallers spawned below.
     */
    public class Unmarshaller
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
            // The marker string is passed through as it stands.
            super(context, "--");
        }

        /**
         * Lets a caller resume at a given state; the assignment must follow this(context) so it
         * replaces the state set during base construction.
         */
        protected Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return InCustomTypeImpl.this;
        }

        /**
         * Works as a state machine on the inherited state field; the other event methods below
         * follow the same pattern.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "classname");
                    // A pending classname attribute is consumed before the same element event is
                    // replayed on the context's current handler.
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // Starts the base class's unmarshaller on this same object and asks to
                        // resume in state 1 when it finishes. The fallback below does the same for
                        // any other element.
                        spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl) InCustomTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    spawnHandlerFromEnterElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl) InCustomTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // Base content is done, so the element belongs to the enclosing handler and is
                    // passed back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached only when the state is neither 0 nor 1.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                        return ;
                    }
                    // An element closing while still in state 0 still goes through the base
                    // handler before this one moves to state 1.
                    spawnHandlerFromLeaveElement((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl) InCustomTypeImpl.this).new Unmarshaller(context)), 1, __uri, __local, __qname);
                    return ;
                case  1 :
                    revertToParentFromLeaveElement(__uri, __local, __qname);
                    return ;
            }
            super.leaveElement(__uri, __local, __qname);
        }

        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("classname" == __local)&&("" == __uri)) {
                        // The classname attribute itself is given to the base unmarshaller, the
                        // same target as any other attribute.
                        spawnHandlerFromEnterAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl) InCustomTypeImpl.this).new Unmarshaller(context)), 1, __uri, __local, __qname);
                        return ;
                    }
                    spawnHandlerFromEnterAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl) InCustomTypeImpl.this).new Unmarshaller(context)), 1, __uri, __local, __qname);
                    return ;
                case  1 :
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return ;
            }
            super.enterAttribute(__uri, __local, __qname);
        }

        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                        return ;
                    }
                    spawnHandlerFromLeaveAttribute((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl) InCustomTypeImpl.this).new Unmarshaller(context)), 1, __uri, __local, __qname);
                    return ;
                case  1 :
                    revertToParentFromLeaveAttribute(__uri, __local, __qname);
                    return ;
            }
            super.leaveAttribute(__uri, __local, __qname);
        }

        /**
         * Unlike the other event methods, text handling catches RuntimeException and reports it
         * together with the text that caused it.
         */
        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // The replay goes to the handler's text method, not handleText, after
                            // the pending attribute has been consumed.
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        spawnHandlerFromText((((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl) InCustomTypeImpl.this).new Unmarshaller(context)), 1, value);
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

    /**
     * Yields the same class that getPrimaryInterface returns.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return InCustomType.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only; later calls reuse it but still get a
        // new declaration object each time.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances and null until createRawValidator first fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

}
