/*
 * Holds an outbound setting made of an optional default entry and a list of service entries, and
 * moves it to and from XML through a SAX-driven state machine and a serializer. When reading, the
 * outer Unmarshaller walks an optional default element and then any number of service elements. It
 * spawns an InnerOutboundTypeImpl for the default and a ServiceTypeImpl for each service, writing
 * them straight into this object's fields. ServiceTypeImpl extends InnerOutboundTypeImpl: its own
 * Unmarshaller reads the service-pattern and service-type attributes, then hands the element body
 * to the inherited Unmarshaller on the same instance. Writing mirrors this, with serializeBody
 * emitting the default before the services; validation builds a grammar on first use and caches it
 * per class.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerOutboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Bean for the outbound element whose only data are _Default and _Service. They are filled either
 * by callers, through setDefault and the live list from getService, or by the nested Unmarshaller,
 * which assigns the fields directly.
 */
public class OutboundTypeImpl
    implements OutboundType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getService is first called; every reader in this class treats null as an
     * empty list, so serializing never allocates it.
     */
    protected ListImpl _Service;
    /**
     * Null means there is no default element, and serializeBody then writes nothing for it. It is
     * set by setDefault or by the Unmarshaller once a child of a default element arrives.
     */
    protected InnerOutboundType _Default;
    public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Grammar cache for createRawValidator, shared by all OutboundTypeImpl instances and filled on
     * the first validation.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Static counterpart of getPrimaryInterface, naming the same interface class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return OutboundType.class;
    }

    /**
     * Creates the backing list on first use, so an object with no services allocates nothing.
     * Later calls return the same ListImpl, so entries added through it are what serializeBody
     * later writes.
     */
    protected ListImpl _getService() {
        if (_Service == null) {
            _Service = new ListImpl(new ArrayList());
        }
        return _Service;
    }

    /**
     * Returns the backing list itself rather than a copy taken here, so adding or removing entries
     * changes the serialized output. Entries must be JAXBObject instances because serializeBody
     * casts each one; the Unmarshaller adds ServiceTypeImpl objects.
     */
    public List getService() {
        return _getService();
    }

    public InnerOutboundType getDefault() {
        return _Default;
    }

    /**
     * Passing null drops the default element from the next serialization.
     */
    public void setDefault(InnerOutboundType value) {
        _Default = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so everything it parses lands in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new OutboundTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // len is read once before writing; a null list counts as zero, so an object with no
        // default and no services writes no child elements at all.
        int idx = 0;
        int len = ((_Service == null)? 0 :_Service.size());
        // The default is written before any service, the same order the Unmarshaller accepts:
        // default in state 0, services from state 3 onward.
        if (_Default!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "default");
            // For each child the calls run namespace declarations, endNamespaceDecls, attributes,
            // endAttributes, body, endElement; namespaces and attributes must be closed before
            // body content can begin.
            context.childAsURIs(((JAXBObject) _Default), "Default");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Default), "Default");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Default), "Default");
            context.endElement();
        }
        // Example: with two services, idx takes the values 0 and 1 and the loop stops when it
        // reaches len, 2.
        while (idx!= len) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "service");
            // idx_0 and idx_1 are throwaway copies, so the same entry is fetched three times while
            // only the body call on the idx line moves idx forward by one.
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject) _Service.get(idx_0++)), "Service");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject) _Service.get(idx_1++)), "Service");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Service.get(idx++)), "Service");
            context.endElement();
        }
    }

    /**
     * The outbound element has no attributes of its own; each service's attributes are written
     * inside its element by childAsAttributes in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int len = ((_Service == null)? 0 :_Service.size());
        int idx = 0;
        while (idx!= len) {
            idx += 1;
        }
    }

    /**
     * No namespace declarations are written for the outbound element itself; each child declares
     * its own through childAsURIs in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int len = ((_Service == null)? 0 :_Service.size());
        int idx = 0;
        while (idx!= len) {
            idx += 1;
        }
    }

    /**
     * Tells the runtime which interface this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return (OutboundType.class);
    }

    /**
     * The grammar is built once per class and kept in schemaFragment, but each call wraps it in a
     * new REDocumentDeclaration, so callers never share a validator instance.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX-event state machine for the outbound element. States: 0 is the start, where default is
     * optional; 1 is inside default, waiting for its child; 2 means the default child is done and
     * its end tag is awaited; 3 waits for a first service; 4 is inside a service whose child is
     * not yet created; 5 means the service child is done and its end tag is awaited; 6 follows a
     * service, where another may come. An event that does not fit a state is retried in the next
     * state through continue outer.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Chains to the public constructor, then overrides state, so a caller can start this
         * handler partway through the sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing OutboundTypeImpl as the object this handler fills; all field
         * writes below go to that instance.
         */
        public Object owner() {
            return (OutboundTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with == rather than equals, so a match needs the
                        // context to pass the same interned String instances as these literals.
                        if (("default" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        // Any other element in state 0 means the default is absent, so the same
                        // element is re-examined in state 3 as a possible service.
                        state = 3;
                        continue outer;
                    // A first service element pushes its attributes and enters state 4; anything
                    // else moves to state 6 without consuming the event.
                    case  3 :
                        if (("service" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue outer;
                    // Another service loops back to state 4, so services can repeat any number of
                    // times. Any other element ends this type and is handed to the parent with
                    // revertToParentFromEnterElement.
                    case  6 :
                        if (("service" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // Inside default, every child element, whether one of the five named ones or
                    // any other, spawns an InnerOutboundTypeImpl with return state 2 and stores it
                    // in _Default. The branches differ only in the name they test.
                    case  1 :
                        if (("out-basic-authentication" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _Default = ((InnerOutboundTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return;
                        } else {
                            if (("out-identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                _Default = ((InnerOutboundTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                return;
                            } else {
                                if (("out-saml" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                    _Default = ((InnerOutboundTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                    return;
                                } else {
                                    if (("out-lwsso" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                        _Default = ((InnerOutboundTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                        return;
                                    } else {
                                        if (("out-saml2" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                            _Default = ((InnerOutboundTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                            return;
                                        } else {
                                            _Default = ((InnerOutboundTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    // Inside a service before its child exists: when the pushed attributes contain
                    // service-pattern, or failing that service-type, that attribute is consumed.
                    // The element event is then re-sent to context.getCurrentHandler(), so it
                    // reaches whichever handler is current after the consume. The ServiceTypeImpl
                    // child itself is spawned in enterAttribute, state 4.
                    case  4 :
                        attIdx = context.getAttribute("", "service-pattern");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        } else {
                            attIdx = context.getAttribute("", "service-type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                        }
                    // States 2 and 5, and state 4 when neither service attribute is present, fall
                    // through to here, and the event goes to the base class's enterElement.
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    // An end tag in state 0 or 3 means the optional parts were absent. The chain 0
                    // to 3 to 6 ends by handing the tag to the parent, so an empty outbound
                    // element leaves _Default null and _Service empty.
                    case  3 :
                        state = 6;
                        continue outer;
                    case  0 :
                        state = 3;
                        continue outer;
                    // End of the default element: pop the attributes pushed when it opened,
                    // keeping push and pop paired, then look for services.
                    case  2 :
                        if (("default" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // An empty default element still spawns an InnerOutboundTypeImpl from its end
                    // tag, with return state 2, and stores it in _Default.
                    case  1 :
                        _Default = ((InnerOutboundTypeImpl) spawnChildFromLeaveElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return;
                    // End of a service: pop its attributes and go to state 6, where another
                    // service or the parent's next event may follow.
                    case  5 :
                        if (("service" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    // An end tag reaching a service whose child was never spawned takes the same
                    // consume-then-forward path as in enterElement, with the end tag re-sent to
                    // the current handler.
                    case  4 :
                        attIdx = context.getAttribute("", "service-pattern");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        } else {
                            attIdx = context.getAttribute("", "service-type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                        }
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    // Once past the services, attribute events belong to the parent handler.
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  0 :
                        state = 3;
                        continue outer;
                    // Any attribute inside default counts as the start of the default's content,
                    // so the InnerOutboundTypeImpl child is spawned from it with return state 2.
                    case  1 :
                        _Default = ((InnerOutboundTypeImpl) spawnChildFromEnterAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return;
                    // Either service attribute starts a new ServiceTypeImpl, appended to the list
                    // from _getService with return state 5. Whichever attribute arrives first
                    // triggers the spawn, and the child then reads both.
                    case  4 :
                        if (("service-pattern" == ___local)&&("" == ___uri)) {
                            _getService().add(((ServiceTypeImpl) spawnChildFromEnterAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutboundTypeImpl.ServiceTypeImpl.class), 5, ___uri, ___local, ___qname)));
                            return;
                        } else {
                            if (("service-type" == ___local)&&("" == ___uri)) {
                                _getService().add(((ServiceTypeImpl) spawnChildFromEnterAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.OutboundTypeImpl.ServiceTypeImpl.class), 5, ___uri, ___local, ___qname)));
                                return;
                            }
                        }
                    // Other attributes, and any attribute in state 2 or 5, are left to the base
                    // class.
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  0 :
                        state = 3;
                        continue outer;
                    case  1 :
                        _Default = ((InnerOutboundTypeImpl) spawnChildFromLeaveAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return;
                    // Same consume-then-forward path as in enterElement, here re-sending the
                    // attribute's end to the current handler.
                    case  4 :
                        attIdx = context.getAttribute("", "service-pattern");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        } else {
                            attIdx = context.getAttribute("", "service-type");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                        }
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException raised while handling the text, in this handler or in a spawned
            // child, is passed to handleUnexpectedTextException along with the text.
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        // Text in state 0 or 3 means the optional default and first service are
                        // absent, so the chain ends in state 6 and the text goes to the parent.
                        case  3 :
                            state = 6;
                            continue outer;
                        case  0 :
                            state = 3;
                            continue outer;
                        // Text inside default is the start of the default's content, so it spawns
                        // the InnerOutboundTypeImpl child with return state 2.
                        case  1 :
                            _Default = ((InnerOutboundTypeImpl) spawnChildFromText((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl.class), 2, value));
                            return;
                        // Text inside a service before its child exists takes the
                        // consume-then-forward path, sending the value to the current handler
                        // through text.
                        case  4 :
                            attIdx = context.getAttribute("", "service-pattern");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            } else {
                                attIdx = context.getAttribute("", "service-type");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                            }
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }


    /**
     * One service entry, holding a service-type string, an optional service-pattern, and whatever
     * InnerOutboundTypeImpl holds. It is a static nested class, so an instance keeps no link to an
     * OutboundTypeImpl; the outer Unmarshaller appends instances to _Service.
     */
    public static class ServiceTypeImpl
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InnerOutboundTypeImpl
        implements ServiceType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Written as the service-type attribute on every serialization, even when it is null.
         */
        protected String _ServiceType;
        /**
         * Null means unset: the getter then reports .* and serializeAttributes leaves the
         * attribute out.
         */
        protected String _ServicePattern;
        public final static Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
        /**
         * A separate cache from the outer class's schemaFragment, because a static field belongs
         * to the class that declares it.
         */
        private static com.sun.msv.grammar.Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return OutboundType.ServiceType.class;
        }

        public String getServiceType() {
            return _ServiceType;
        }

        public void setServiceType(String value) {
            _ServiceType = value;
        }

        /**
         * Example: when the input has no service-pattern, _ServicePattern stays null, this returns
         * .*, and serializing writes no service-pattern, so the fallback is never copied into the
         * XML.
         */
        public String getServicePattern() {
            if (_ServicePattern == null) {
                return ".*";
            }
            return _ServicePattern;
        }

        public void setServicePattern(String value) {
            _ServicePattern = value;
        }

        /**
         * Returns this class's own Unmarshaller, which reads the two attributes and then delegates
         * the body to the inherited handler.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new OutboundTypeImpl.ServiceTypeImpl.Unmarshaller(context);
        }

        /**
         * All body content comes from InnerOutboundTypeImpl; this class adds only attributes.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            super.serializeBody(context);
        }

        /**
         * Writes service-pattern if set, then service-type, then the superclass's attributes. A
         * value the serializer cannot print is passed to Util.handlePrintConversionException, and
         * the attribute is still closed afterwards.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (_ServicePattern!= null) {
                context.startAttribute("", "service-pattern");
                try {
                    context.text(_ServicePattern, "ServicePattern");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            context.startAttribute("", "service-type");
            try {
                context.text(_ServiceType, "ServiceType");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            super.serializeAttributes(context);
        }

        /**
         * No namespace declarations of its own are needed, since both attributes here use the
         * empty namespace.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            super.serializeURIs(context);
        }

        public Class getPrimaryInterface() {
            return (OutboundType.ServiceType.class);
        }

        /**
         * Same lazy, per-class grammar caching as the outer createRawValidator, but with this
         * class's own schemaFragment.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                    ""));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * States: 0 is the start, where service-pattern is optional; 1 is inside service-pattern;
         * 2 means its value is read; 3 waits for service-type; 4 is inside service-type; 5 means
         * its value is read; 6 means both are done and the body is pending; 7 means the body is
         * handled and control goes back to the parent. Attributes arrive either as attribute
         * events or, when another event comes first, straight from the pushed attributes through
         * eatAttribute.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "--------");
            }

            /**
             * Chains to the public constructor, then sets the starting state given by the caller.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            /**
             * Reports the enclosing ServiceTypeImpl, which receives _ServiceType and
             * _ServicePattern.
             */
            public Object owner() {
                return (ServiceTypeImpl.this);
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        // With both attributes read, any element, named or not, starts
                        // InnerOutboundTypeImpl's Unmarshaller on this same object with return
                        // state 7. The body therefore fills this ServiceTypeImpl's inherited
                        // fields; every branch, including the fallback, makes the same call.
                        case  6 :
                            if (("out-basic-authentication" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                spawnHandlerFromEnterElement(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname, __atts);
                                return;
                            } else {
                                if (("out-identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                    spawnHandlerFromEnterElement(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname, __atts);
                                    return;
                                } else {
                                    if (("out-saml" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                        spawnHandlerFromEnterElement(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname, __atts);
                                        return;
                                    } else {
                                        if (("out-lwsso" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                            spawnHandlerFromEnterElement(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname, __atts);
                                            return;
                                        } else {
                                            if (("out-saml2" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                                spawnHandlerFromEnterElement(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname, __atts);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                            spawnHandlerFromEnterElement(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname, __atts);
                            return;
                        // If service-pattern is among the pushed attributes, it is removed with
                        // eatAttribute and stored. Either way the handler moves to state 3 and
                        // re-runs the same event there.
                        case  0 :
                            attIdx = context.getAttribute("", "service-pattern");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        // Without a service-type attribute this handler does not advance, and the
                        // event goes to the base class's enterElement.
                        case  3 :
                            attIdx = context.getAttribute("", "service-type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue outer;
                            }
                            break;
                        // After the body, the next element belongs to the parent.
                        case  7 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                    }
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Stores the service-type string as given, with no conversion; the catch sends any
             * exception to handleParseConversionException.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _ServiceType = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores the service-pattern string unchanged: it is neither compiled nor checked as a
             * pattern here.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _ServicePattern = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        // An end tag before the attributes are read takes them from the pushed
                        // attributes the same way enterElement does.
                        case  0 :
                            attIdx = context.getAttribute("", "service-pattern");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        // An end tag with both attributes read means an empty body. The inherited
                        // handler is still spawned from it so that its end-of-element handling
                        // runs, returning to state 7.
                        case  6 :
                            spawnHandlerFromLeaveElement(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "service-type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue outer;
                            }
                            break;
                        case  7 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                outer: while (true) {
                    switch (state) {
                        // A service-pattern event moves to state 1 to wait for its text; any other
                        // attribute means there is no pattern, so it is retried in state 3.
                        case  0 :
                            if (("service-pattern" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return;
                            }
                            state = 3;
                            continue outer;
                        // Attributes arriving after both known ones belong to the body, so they
                        // start the inherited handler with return state 7.
                        case  6 :
                            spawnHandlerFromEnterAttribute(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname);
                            return;
                        // A service-type event moves to state 4 to wait for its text; anything
                        // else falls to the base class.
                        case  3 :
                            if (("service-type" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return;
                            }
                            break;
                        case  7 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;
                    }
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        // Closes service-pattern after its text has been read in state 2, then
                        // waits for service-type.
                        case  2 :
                            if (("service-pattern" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return;
                            }
                            break;
                        case  0 :
                            attIdx = context.getAttribute("", "service-pattern");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  6 :
                            spawnHandlerFromLeaveAttribute(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, ___uri, ___local, ___qname);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "service-type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue outer;
                            }
                            break;
                        // Closes service-type after its text; state 6 means the body comes next.
                        case  5 :
                            if (("service-type" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return;
                            }
                            break;
                        case  7 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                    }
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    int attIdx;
                    outer: while (true) {
                        switch (state) {
                            // Text in state 1 is the service-pattern value; state 2 then waits for
                            // the attribute's end.
                            case  1 :
                                state = 2;
                                eatText2(value);
                                return;
                            case  0 :
                                attIdx = context.getAttribute("", "service-pattern");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText2(v);
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            // Text after both attributes starts the body through the inherited
                            // handler.
                            case  6 :
                                spawnHandlerFromText(((InnerOutboundTypeImpl) ServiceTypeImpl.this).new Unmarshaller(context), 7, value);
                                return;
                            case  3 :
                                attIdx = context.getAttribute("", "service-type");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText1(v);
                                    continue outer;
                                }
                                return;
                            // Text in state 4 is the service-type value; state 5 then waits for
                            // the attribute's end.
                            case  4 :
                                state = 5;
                                eatText1(value);
                                return;
                            case  7 :
                                revertToParentFromText(value);
                                return;
                        }
                        break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
