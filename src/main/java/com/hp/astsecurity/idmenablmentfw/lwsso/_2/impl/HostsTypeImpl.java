/*
 * Maps a host list between XML and Java objects. The list holds entries of four leaf element kinds
 * (DNSDomain, IP, FQDN, NetBiosName), and each entry carries one whitespace-collapsed string. To
 * read XML, SAX-style events drive small state machines in the nested Unmarshaller classes. The
 * list's handler starts a child handler for each host element it recognises and appends the child
 * object. That child reads the start tag, the text and the end tag, then hands later events back
 * through the revertToParent methods. To write XML, the list walks its entries in order in three
 * passes (body, attributes, URIs) and delegates each pass to the entry. For validation, each class
 * lazily builds a grammar and caches it in its own static field.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HostsTypeImpl implements HostsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until _getHosts first runs, either through getHosts or when the unmarshaller
     * appends a host. It holds host entry objects in document order. The three serialize methods
     * treat null as an empty list and never create it.
     */
    protected ListImpl _Hosts;

    public final static Class version = JAXBVersion.class;

    private static Grammar schemaFragment;

    /**
     * Returns the same interface class that getPrimaryInterface reports.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return HostsType.class;
    }

    /**
     * Every add during unmarshalling goes through here, so the list exists before the first
     * append. After that, each call returns the same ListImpl instance.
     */
    protected ListImpl _getHosts() {
        if (_Hosts == null) {
            _Hosts = new ListImpl(new ArrayList<>());
        }
        return _Hosts;
    }

    /**
     * Returns the backing list itself, not a copy, so entries added or removed through it are
     * exactly what serializeBody writes later. Nothing checks element types here, but
     * serialization casts each entry to JAXBObject.
     */
    public List getHosts() {
        return _getHosts();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes each entry as a child element, in list order. For example, a list holding an IPImpl
     * and then an FQDNImpl produces an IP element followed by an FQDN element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        // The size is read once before the loop. A null list counts as zero entries, so
        // serializing an untouched object writes nothing and leaves _Hosts null.
        final int len1 = ((_Hosts == null) ? 0 : _Hosts.size());
        while (idx1 != len1) {
            // The cast throws ClassCastException for any entry that is not a JAXBObject, such as a
            // bare String added through getHosts.
            context.childAsBody(((JAXBObject) _Hosts.get(idx1++)), "Hosts");
        }
    }

    /**
     * Attribute pass over the same entries in the same order. The four leaf classes in this file
     * write nothing in this pass.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        final int len1 = ((_Hosts == null) ? 0 : _Hosts.size());
        while (idx1 != len1) {
            context.childAsAttributes(((JAXBObject) _Hosts.get(idx1++)), "Hosts");
        }
    }

    /**
     * Namespace-URI pass over the entries, in the same order as the other two passes.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        final int len1 = ((_Hosts == null) ? 0 : _Hosts.size());
        while (idx1 != len1) {
            context.childAsURIs(((JAXBObject) _Hosts.get(idx1++)), "Hosts");
        }
    }

    public Class getPrimaryInterface() {
        return HostsType.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static field shared by all
     * HostsTypeImpl instances. Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Uses states 0 and 1 for the host sequence. In either state, any of the four host elements
     * starts a child and adds it to the list. Any other event in state 1 ends this handler and
     * passes the event to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Sets state after the chained constructor has run, so the given startState replaces
         * whatever initial state the base class set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing HostsTypeImpl is the object these events fill; _getHosts below resolves to
         * that instance's list.
         */
        public Object owner() {
            return HostsTypeImpl.this;
        }

        /**
         * Accepts zero or more host elements in any order and any mix. State 0 either accepts a
         * host or moves to state 1 and re-runs the same event. State 1 either accepts a host or
         * gives up.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case 0:
                    // The == test compares references, so it matches only when the uri and local
                    // name are the very same String instances as these interned literals.
                    if (("DNSDomain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        // The child object is appended as soon as its start tag arrives, so list
                        // order follows document order. Repeated elements are each appended, so
                        // duplicates are kept.
                        _getHosts().add(((DNSDomainImpl) spawnChildFromEnterElement((DNSDomainImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("IP" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _getHosts().add(((IPImpl) spawnChildFromEnterElement((IPImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("FQDN" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _getHosts().add(((FQDNImpl) spawnChildFromEnterElement((FQDNImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("NetBiosName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _getHosts().add(((NetBiosNameImpl) spawnChildFromEnterElement((NetBiosNameImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // no host element here: move to the final state and retry
                    state = 1;
                    continue;
                // Repeats the four checks of state 0, so hosts that follow the first one are still
                // accepted. The first element that is not a host ends the list here.
                case 1:
                    if (("DNSDomain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _getHosts().add(((DNSDomainImpl) spawnChildFromEnterElement((DNSDomainImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("IP" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _getHosts().add(((IPImpl) spawnChildFromEnterElement((IPImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("FQDN" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _getHosts().add(((FQDNImpl) spawnChildFromEnterElement((FQDNImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("NetBiosName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                        _getHosts().add(((NetBiosNameImpl) spawnChildFromEnterElement((NetBiosNameImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // Hands the unrecognised element to the parent handler, which ends this list.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    // States other than 0 and 1 are left to the base class.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }
        }

        /**
         * In state 0 or 1, an end tag moves to state 1 and then goes back to the parent. Example:
         * for an element with no hosts, the end tag goes 0 to 1 to the parent, _getHosts never
         * runs, and _Hosts stays null until getHosts creates an empty list.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case 0:
                    state = 1;
                    continue;
                case 1:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }
        }

        /**
         * The host list has no attributes of its own, so any attribute event ends the list and
         * passes to the parent, the same way as an end tag.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case 0:
                    state = 1;
                    continue;
                case 1:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
        }

        /**
         * Mirrors enterAttribute: states 0 and 1 both end by reverting to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                case 0:
                    state = 1;
                    continue;
                case 1:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
        }

        /**
         * Text in state 0 or 1 ends the list and goes to the parent. Text in any other state is
         * dropped silently, unlike the other events, which fall back to the base class.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text is routed to
                // handleUnexpectedTextException along with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Leaf entry for an FQDN element, holding a single string. It is written as that element with
     * text content and read by a four-state handler.
     */
    public static class FQDNImpl implements FQDN, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

        /**
         * Stays null until the constructor, setValue or unmarshalled text sets it. Unmarshalled
         * text is stored after whitespace collapse, while setValue stores its argument unchanged.
         */
        protected String _Value;

        public FQDNImpl(String _Value) {
            this._Value = _Value;
        }

        public FQDNImpl() {
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return FQDN.class;
        }

        /**
         * Reports the element's qualified name, using the same namespace and local name literals
         * that the unmarshaller below matches against.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
        }

        public String ____jaxb_ri____getLocalName() {
            return "FQDN";
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        /**
         * Writes the start tag, the text and the end tag in that order. No namespace declarations
         * or attributes are added, so both phases are closed straight away before the text.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "FQDN");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // A conversion failure goes to Util.handlePrintConversionException. endElement is
                // still reached afterwards unless that handler throws.
                context.text(this._Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * Writes nothing: this element has no attributes for the parent's attribute pass to
         * collect.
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
            return FQDN.class;
        }

        /**
         * schemaFragment here is FQDNImpl's own static field, not HostsTypeImpl's, so each class
         * caches its own grammar independently.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public final static Class version = JAXBVersion.class;

        private static Grammar schemaFragment;

        /**
         * State 0 means before the start tag, 1 after the start tag, 2 after the text and 3 after
         * the end tag. In state 3 every event is handed back to the parent handler.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return FQDNImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                // The do-while body runs once. A break leaves both the switch and the loop, and
                // the event then falls through to super.enterElement.
                do {
                    switch (state) {
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case 0:
                        if (("FQDN" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The attributes pushed here are popped only when the matching end tag
                            // is seen in state 2, so the push and pop stay paired only if text
                            // arrived in between.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    }
                    break;
                } while (true);
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Only an end tag seen in state 2 completes the element. An element with no text event
             * reaches this method still in state 1, which no case handles, so the tag goes to
             * super.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                do {
                    switch (state) {
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case 2:
                        if (("FQDN" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    break;
                } while (true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * This element has no attributes, so only state 3 passes attribute events on (to the
             * parent). Every other state defers to the base class.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * In state 1 the state becomes 2 before eatText1 runs, so a failed conversion still
             * leaves the handler ready to match the end tag. Text in state 0 or 2 is dropped
             * without any error.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return ;
                    case 1:
                        state = 2;
                        eatText1(value);
                        break ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Collapses whitespace before storing the text. For example, "  a   b  " becomes "a
             * b". Any conversion exception goes to handleParseConversionException instead of
             * propagating directly.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Value = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

    /**
     * Leaf entry for a DNSDomain element. It has the same shape and state machine as FQDNImpl, and
     * only the local name differs.
     */
    public static class DNSDomainImpl implements DNSDomain, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

        /**
         * Null until set; unmarshalled text is stored collapsed, and setValue stores its argument
         * as given.
         */
        protected String _Value;

        public DNSDomainImpl(String _Value) {
            this._Value = _Value;
        }

        public DNSDomainImpl() {
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return DNSDomain.class;
        }

        /**
         * These names must match the literals in serializeBody and in the unmarshaller below, or
         * output written from an instance would not be read back into it.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
        }

        public String ____jaxb_ri____getLocalName() {
            return "DNSDomain";
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        /**
         * Writes the element with no declarations or attributes, then the text, then the end tag.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "DNSDomain");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // A conversion failure is reported through Util.handlePrintConversionException,
                // and the element is then still closed unless that call throws.
                context.text(this._Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return DNSDomain.class;
        }

        /**
         * Resolves to DNSDomainImpl's own static schemaFragment, which is built once on the first
         * call.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public final static Class version = JAXBVersion.class;

        private static Grammar schemaFragment;

        /**
         * Uses the same four states as the FQDN handler: before the start tag, after the start
         * tag, after the text, and done.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return DNSDomainImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                do {
                    switch (state) {
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case 0:
                        // Only a DNSDomain start tag in state 0 is accepted. Any other element, or
                        // a second start tag, falls through to super.enterElement.
                        if (("DNSDomain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    }
                    break;
                } while (true);
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                do {
                    switch (state) {
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Popping here balances the push made at the start tag. The handler then moves
                    // to state 3 and hands later events to the parent.
                    case 2:
                        if (("DNSDomain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    break;
                } while (true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Only the first text event, in state 1, is stored. Later text in state 2 is ignored,
             * and in state 3 it is passed to the parent.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return ;
                    case 1:
                        state = 2;
                        eatText1(value);
                        break ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Stores the collapsed text into the enclosing DNSDomainImpl's _Value, so "\tx\n"
             * becomes "x".
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Value = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

    /**
     * Leaf entry for an IP element, stored as a plain string. The text keeps whatever form the
     * document had after whitespace collapse.
     */
    public static class IPImpl implements IP, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

        /**
         * Null until a constructor, setValue or the unmarshaller assigns it.
         */
        protected String _Value;

        public IPImpl(String _Value) {
            this._Value = _Value;
        }

        public IPImpl() {
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return IP.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
        }

        public String ____jaxb_ri____getLocalName() {
            return "IP";
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        /**
         * Writes the IP element with no attributes, then its text, then the end tag.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "IP");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(this._Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return IP.class;
        }

        /**
         * Uses IPImpl's own cached grammar, which is separate from the fields of the other classes
         * in this file.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public final static Class version = JAXBVersion.class;

        private static Grammar schemaFragment;

        /**
         * Follows the same four-state sequence as the other leaf handlers, matching the IP local
         * name.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return IPImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                do {
                    switch (state) {
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case 0:
                        // The reference comparison requires interned name strings, the same as in
                        // the parent handler.
                        if (("IP" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    }
                    break;
                } while (true);
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                do {
                    switch (state) {
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case 2:
                        // A mismatched end tag in state 2 is not consumed here and is left to the
                        // base class.
                        if (("IP" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    break;
                } while (true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Moving to state 2 before parsing ensures that a conversion error does not leave the
             * handler waiting for text.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return ;
                    case 1:
                        state = 2;
                        eatText1(value);
                        break ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Value = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

    /**
     * Leaf entry for a NetBiosName element, holding one string and using the same serialize and
     * unmarshal pattern as its siblings.
     */
    public static class NetBiosNameImpl implements NetBiosName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

        /**
         * Null until set; unmarshalled values are whitespace-collapsed.
         */
        protected String _Value;

        public NetBiosNameImpl(String _Value) {
            this._Value = _Value;
        }

        public NetBiosNameImpl() {
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return NetBiosName.class;
        }

        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
        }

        public String ____jaxb_ri____getLocalName() {
            return "NetBiosName";
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        /**
         * Writes the start tag, closes the empty declaration and attribute phases, then writes the
         * text and the end tag.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "NetBiosName");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(this._Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return NetBiosName.class;
        }

        /**
         * NetBiosNameImpl keeps its own static grammar, which is built lazily on the first call.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        public final static Class version = JAXBVersion.class;

        private static Grammar schemaFragment;

        /**
         * States 0 to 3 track start tag, text and end tag. Once in state 3, each event is returned
         * to the parent handler.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return NetBiosNameImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                do {
                    switch (state) {
                    case 3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case 0:
                        // Accepts only this element's own start tag in state 0 and saves its
                        // attributes for the matching pop.
                        if (("NetBiosName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    }
                    break;
                } while (true);
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                // The cases are listed in a different order than in the sibling handlers, but
                // since the cases are distinct, the behaviour is the same.
                do {
                    switch (state) {
                    case 2:
                        if (("NetBiosName" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case 3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                } while (true);
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Stores only the text that directly follows the start tag. Text in any other state
             * before state 3 is silently dropped.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return ;
                    case 1:
                        state = 2;
                        eatText1(value);
                        break ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Collapses runs of whitespace to single spaces and trims both ends before storing the
             * value. Errors are passed to handleParseConversionException.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Value = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

}
