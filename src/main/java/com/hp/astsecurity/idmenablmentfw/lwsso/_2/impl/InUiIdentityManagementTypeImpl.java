/*
 * Maps an XML element type that extends the handler type and adds one identity-management child,
 * for the JAXB runtime. Serialization writes the inherited handler content first and then the
 * child. A child that is an Element writes its own tag, while a plain type object is wrapped in an
 * identity-management element. Unmarshalling runs a numbered state machine in the inner
 * Unmarshaller: inherited content goes to the base type's unmarshaller, then the child is parsed
 * into the field, and then control returns to the parent handler. A cached schema fragment, shared
 * by all instances, backs validation.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiIdentityManagementType;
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

public class InUiIdentityManagementTypeImpl extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.HandlerTypeImpl implements InUiIdentityManagementType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the single child. Both serialization and unmarshalling use it, and whether its runtime
     * class implements Element decides whether serialization adds a wrapper tag.
     */
    protected IdentityManagementType _IdentityManagement;
    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Parsed schema grammar. It is static, so createRawValidator builds it once and all instances
     * share it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (InUiIdentityManagementType.class);
    }

    public IdentityManagementType getIdentityManagement() {
        return _IdentityManagement;
    }

    public void setIdentityManagement(IdentityManagementType value) {
        _IdentityManagement = value;
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InUiIdentityManagementTypeImpl.Unmarshaller(context);
    }

    @Override
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Inherited handler content is written before the child, so the base type's content comes
        // ahead of identity-management in the output.
        super.serializeBody(context);
        // An object implementing Element carries its own tag, so only its body is written here.
        // Its namespace URIs and attributes come from serializeURIs and serializeAttributes below.
        if (_IdentityManagement instanceof Element) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject)_IdentityManagement), "IdentityManagement");
        } else {
            // A plain type object has no tag of its own, so the wrapper is opened here. The
            // child's parts then go inside it in the order the serializer requires: namespace
            // URIs, then attributes, then body.
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "identity-management");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject)_IdentityManagement), "IdentityManagement");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject)_IdentityManagement), "IdentityManagement");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject)_IdentityManagement), "IdentityManagement");
            context.endElement();
        }
    }

    @Override
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeAttributes(context);
        // Only the element-bound case adds attributes at this level. Otherwise the child's
        // attributes belong to the wrapper that serializeBody writes.
        if (_IdentityManagement instanceof Element) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject)_IdentityManagement), "IdentityManagement");
        }
    }

    @Override
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeURIs(context);
        // As with attributes, only an element-bound child adds namespace URIs here. A wrapped
        // child declares them inside its wrapper.
        if (_IdentityManagement instanceof Element) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject)_IdentityManagement), "IdentityManagement");
        }
    }

    @Override
    public Class getPrimaryInterface() {
        return (InUiIdentityManagementType.class);
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        // Deserialized lazily on the first call and reused afterwards, but each call still wraps
        // it in a new document declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses this type from SAX-style events by switching on the inherited state field and handing
     * sub-content to spawned child handlers.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of the one the public constructor
         * leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance that this handler fills.
         */
        public Object owner() {
            return InUiIdentityManagementTypeImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // State 0 hands inherited content to the base type, 1 expects the child element, 2
            // expects userNameHeaderName, 3 waits for the wrapper's end tag, and 4 gives control
            // back to the parent.
            switch (state) {
                case  1 :
                    // Names are compared with ==, so a match needs the incoming strings to be the
                    // same instances as these literals. A new IdentityManagementImpl handler
                    // parses the child, and this handler resumes in state 4.
                    if (("identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _IdentityManagement = ((IdentityManagementImpl) spawnChildFromEnterElement((IdentityManagementImpl.class), 4, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 2;
                        return ;
                    }
                    break;
                case  4 :
                    // Once the child is complete, any further event belongs to the enclosing
                    // content, so it is passed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // A classname attribute on the current element is consumed and the event is
                    // forwarded to the current handler instead of starting a base-type handler.
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        spawnHandlerFromEnterElement((((HandlerTypeImpl) InUiIdentityManagementTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    // Every other element, properties included, is parsed by the base type's
                    // handler, and this handler continues in state 1 when it finishes.
                    spawnHandlerFromEnterElement((((HandlerTypeImpl) InUiIdentityManagementTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                    return ;
                case  2 :
                    // Inside a wrapper opened in state 2, userNameHeaderName starts an
                    // IdentityManagementTypeImpl child, which returns in state 3 to consume the
                    // wrapper's end tag.
                    if (("userNameHeaderName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _IdentityManagement = ((IdentityManagementTypeImpl) spawnChildFromEnterElement((IdentityManagementTypeImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
            }
            // Events that no state accepts are passed to the base class implementation.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    if (("identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // Pops the attribute set pushed when the wrapper opened, which keeps the
                        // context's attribute stack balanced before moving to state 4.
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    // An end tag in state 0 still means base-type content comes first, so it is
                    // replayed to a new base handler that resumes this one in state 1.
                    spawnHandlerFromLeaveElement((((HandlerTypeImpl) InUiIdentityManagementTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("classname" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InUiIdentityManagementTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                        return ;
                    }
                    // Every attribute in state 0, classname or not, starts the base type's
                    // handler, which continues this one in state 1.
                    spawnHandlerFromEnterAttribute((((HandlerTypeImpl) InUiIdentityManagementTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "classname");
                    if (attIdx>= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    // The same classname check as for elements applies here. Otherwise the
                    // attribute end is replayed to a base handler that resumes in state 1.
                    spawnHandlerFromLeaveAttribute((((HandlerTypeImpl) InUiIdentityManagementTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                    return ;
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        // Text seen in state 1, before the child element starts, is dropped.
                        return ;
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                    case  0 :
                        // Text in state 0 follows the same rule: a classname attribute forwards
                        // it, and anything else starts the base handler.
                        int attIdx = context.getAttribute("", "classname");
                        if (attIdx>= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        spawnHandlerFromText((((HandlerTypeImpl) InUiIdentityManagementTypeImpl.this).new Unmarshaller(context)), 1, value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is passed on together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
