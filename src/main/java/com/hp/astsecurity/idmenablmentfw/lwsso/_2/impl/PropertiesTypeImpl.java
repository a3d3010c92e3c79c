/*
 * Maps a list of name/value property entries between XML and Java objects in one fixed namespace.
 * The outer type owns a list of property elements; each element class writes its own start tag and
 * hands the inner name and value content to its base type. Reading works through nested SAX
 * handlers: the list handler spawns one element handler per property, that handler spawns the
 * base-type handler for the name and value, and each hands control back to its parent when it sees
 * an event it does not accept. Writing walks the same objects and emits name before value, which
 * is also the only order the reader accepts.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType;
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

/**
 * The list of properties is the only data held here. Each of the unmarshalling, serializing and
 * validating roles reads or fills that one list.
 */
public class PropertiesTypeImpl implements PropertiesType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until first requested. The serialize methods test for null themselves, so writing
     * an object that was never read or filled does not create the list.
     */
    protected ListImpl _Property;
    /**
     * Static marker that ties the class to the JAXBVersion class; no code shown here reads it.
     */
    public final static Class version = (JAXBVersion.class);

    /**
     * Static, so every instance shares it: the first createRawValidator call fills it and later
     * calls reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (PropertiesType.class);
    }

    /**
     * Creates the list lazily on first access, backed by an ArrayList. After that, each caller
     * gets the same live ListImpl, so changes made through getProperty show up in what is
     * serialized.
     */
    protected ListImpl _getProperty() {
        if (_Property == null) {
            _Property = new ListImpl(new ArrayList());
        }
        return _Property;
    }

    /**
     * Returns the live list, not a copy. Elements added by the unmarshaller and by callers end up
     * in the same list, in the order they were added.
     */
    public List getProperty() {
        return this._getProperty();
    }

    /**
     * Each call returns a new handler tied to this instance through owner(), so parsed properties
     * go into this object's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PropertiesTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes each entry as a child named "Property" in list order. The entries are PropertyImpl
     * objects that write their own property element tags.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        // An empty or never-created list gives a length of 0, so the loop body never runs and
        // nothing is written.
        int len1 = ((_Property == null)? 0 :_Property.size());
        while (idx1 != len1) {
            // The cast assumes every list entry is a JAXBObject. An entry that is not one, for
            // example a plain String added through getProperty, fails here with a
            // ClassCastException.
            context.childAsBody((JAXBObject)_Property.get(idx1++), "Property");
        }
    }

    /**
     * The same walk as serializeBody, but for the attribute phase of each child.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_Property == null)? 0 :_Property.size());
        while (idx1 != len1) {
            context.childAsAttributes((JAXBObject)_Property.get(idx1++), "Property");
        }
    }

    /**
     * The same walk again, for the namespace URI phase. The serializer calls the three phases
     * separately, so all three loops must visit the same entries.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ((_Property == null)? 0 :_Property.size());
        while (idx1 != len1) {
            context.childAsURIs((JAXBObject)_Property.get(idx1++), "Property");
        }
    }

    /**
     * Reports the public interface this implementation stands for, not the implementation class.
     */
    public Class getPrimaryInterface() {
        return (PropertiesType.class);
    }

    /**
     * Builds a new validator on each call over the shared grammar; only the grammar is cached.
     */
    public DocumentDeclaration createRawValidator() {
        // This check has no lock, so two threads that arrive together may each deserialize the
        // grammar; the later assignment wins.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * A state machine over SAX events for the list content. State 0 is the start. State 1 means
     * "zero or more property elements seen". Any other state falls through to the base handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Lets a caller resume the machine in a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The inner class is not static, so the handler always fills the enclosing instance and
         * reports that instance as its owner.
         */
        public Object owner() {
            return PropertiesTypeImpl.this;
        }

        /**
         * Names are compared with ==, which works only when the parser passes the same interned
         * String instances as the literals. An equal but non-interned string takes the
         * non-matching branch.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a case change the state and re-dispatch the same event with continue.
            // For example, a non-property element in state 0 moves to state 1, then reverts to the
            // parent.
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("property" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The child handler is built from the class and receives this start
                            // event itself. When it finishes, control returns here in state 1,
                            // ready for the next property. Two properties in a row therefore pass
                            // through 0, then 1, then 1 again.
                            _getProperty().add(((PropertiesTypeImpl.PropertyImpl) spawnChildFromEnterElement((PropertiesTypeImpl.PropertyImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // No property matched, so the event is retried in state 1. An empty list
                        // is accepted this way.
                        state = 1;
                        continue;
                    case  1 :
                        if (("property" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getProperty().add(((PropertiesTypeImpl.PropertyImpl) spawnChildFromEnterElement((PropertiesTypeImpl.PropertyImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element ends the list, and the parent handler processes the
                        // same event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Only states 0 and 1 exist here; any other value leaves the loop and goes to
                    // the base class handler.
                    default:
                        break LOOP;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The end of the enclosing element in either state ends the list. In state 0 this handles
         * a list with no properties at all.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break LOOP;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes get the same treatment as leaveElement: this type accepts none, so it moves
         * to state 1 and hands the event to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break LOOP;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue;
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break LOOP;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is never stored here. It marks the end of the list and goes to the parent handler.
         */
        public void handleText(String value) throws SAXException {
            try {
                LOOP:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue;
                        case  1 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break LOOP;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handing text onward is reported through the base
                // handler, not passed out raw.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Holds one name/value pair. The element-level PropertyImpl extends it and reuses its content
     * handling.
     */
    public static class PropertyTypeImpl implements PropertyType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Filled from the value element during unmarshalling, with whitespace collapsed. It stays
         * null until then or until set.
         */
        protected String _Value;
        protected String _Name;
        public final static Class version = (JAXBVersion.class);

        /**
         * A separate static cache for this type's grammar, not shared with the outer class's
         * cache.
         */
        private static com.sun.msv.grammar.Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (PropertyType.class);
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public String getName() {
            return _Name;
        }

        public void setName(String value) {
            _Name = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new PropertiesTypeImpl.PropertyTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes the name element before the value element, matching the order the unmarshaller
         * below accepts. Each element closes its namespace and attribute phases, which are empty,
         * before its text.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            // The element name and namespace must match the literals in the unmarshaller, or
            // written output would not read back.
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "name");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // The second argument is a field label that the serializer can use in its reports;
                // it is not written as content.
                context.text(_Name, "Name");
            } catch (Exception e) {
                // A failed text conversion is reported, and writing then goes on to close the
                // element.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "value");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * Left empty because this type has no attributes of its own.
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
            return (PropertyType.class);
        }

        /**
         * Works like the outer class's validator factory, but over this type's own cached grammar.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * Walks states 0 to 6: open name (1), name text (2), close name (3), open value (4), value
         * text (5), close value (6). State 6 hands every later event back to the parent.
         */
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
                return PropertiesTypeImpl.PropertyTypeImpl.this;
            }

            /**
             * Only the expected next element is accepted in each state, so a value before a name
             * falls through to the base class handler.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("name" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // Every push here is matched by a pop in leaveElement when the same
                            // element closes.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // State 3 is reached only after the name element has closed, which enforces
                    // name-then-value order.
                    case  3 :
                        if (("value" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        break;
                    // After the value has closed, any further element belongs to the parent, which
                    // takes over the same event.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Each end tag is accepted only after its text has been read, that is, in states 2 and
             * 5. An end tag in state 1 or 4 falls through to the base class handler.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  2 :
                        if (("name" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("value" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // The end of the enclosing property element arrives in state 6 and returns
                    // control to the spawning handler.
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * This type has no attributes, so only the final state passes attribute events back to
             * the parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text is stored only inside an open name element (state 1) or an open value element
             * (state 4).
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  1 :
                            // The state moves on before the text is parsed, so a conversion
                            // failure reported by eatText1 still leaves the machine waiting for
                            // the name's end tag.
                            state = 2;
                            eatText1(value);
                            return ;
                        // The value gets the same handling, in states 4 to 5.
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Collapses whitespace before storing: runs of spaces, tabs and line breaks become one
             * space, and leading and trailing whitespace is dropped. For example, "  a \n b "
             * becomes "a b".
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Name = (WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Applies the same collapse to the value text, so whitespace inside a value is
             * normalized as well.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _Value = (WhiteSpaceProcessor.collapse(value));
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

    /**
     * Adds the property element wrapper around the inherited name/value content. This element
     * class is the one the outer list creates and stores.
     */
    public static class PropertyImpl
        extends PropertyTypeImpl
        implements Property, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        public final static Class version = (JAXBVersion.class);

        private static com.sun.msv.grammar.Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (Property.class);
        }

        /**
         * These two methods report the element's qualified name, which matches the tag written by
         * serializeBody.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0";
        }

        public String ____jaxb_ri____getLocalName() {
            return "property";
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new PropertiesTypeImpl.PropertyImpl.Unmarshaller(context);
        }

        /**
         * Writes the wrapper tag, then runs the base type's URI, attribute and body phases inside
         * it, closing each phase before the next begins.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "property");
            // Calls the base type explicitly, because this class's own serializeURIs and
            // serializeAttributes are empty.
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            // The base body writes the name and value children inside this element.
            super.serializeBody(context);
            context.endElement();
        }

        /**
         * Left empty because the base-type attribute phase already runs inside serializeBody.
         * Writing anything here would duplicate it.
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
            return (Property.class);
        }

        /**
         * Works like the other validator factories, with a third static grammar cache that belongs
         * to the element class.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""));
            }
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
        }

        /**
         * States: 0 waits for the property start tag, 1 waits for the name, 2 waits for the
         * property end tag after the base handler returns, 3 hands events to the parent.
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
                return PropertiesTypeImpl.PropertyImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("property" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // Pushed here and popped when the property element closes in state 2.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // The name start event is passed to the base-type handler, which begins in
                        // its state 0. Control returns here in state 2 after that handler sees the
                        // property end tag in its state 6.
                        if (("name" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // the inherited name/value content is parsed by the base type's handler
                            spawnHandlerFromEnterElement((((PropertiesTypeImpl.PropertyTypeImpl) PropertiesTypeImpl.PropertyImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // Once the property element has closed, the next sibling or the list's end
                    // goes back to the list handler.
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            /**
             * Only the property end tag is accepted, and only after the inner content handler has
             * returned.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    // Pops the attributes pushed when the property element opened, keeping the
                    // context stack balanced.
                    case  2 :
                        if (("property" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text is handled only in state 3, where it ends this element and goes to the parent.
             * Text in any other state is ignored.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
