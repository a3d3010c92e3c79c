/*
 * Maps one XML element to a Java object and back: it holds a classname string, a name string and
 * an optional nested properties object. Writing goes through serializeAttributes, which emits the
 * two attributes, and serializeBody, which emits a properties child element only when one is set.
 * Reading goes through the inner Unmarshaller, a state machine driven by element, attribute and
 * text events that fills the enclosing instance in a fixed order: classname, then name, then an
 * optional properties child, after which control goes back to the parent handler.
 * createRawValidator builds a schema validator from a grammar cached in a static field.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreationType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CustomCreationTypeImpl implements CustomCreationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled by the Unmarshaller through eatText2, eatText1 and the spawned child handler, in that
     * order, or set directly through the setters.
     */
    protected String _Classname;
    protected String _Name;
    protected PropertiesType _Properties;
    public final static Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return CustomCreationType.class;
    }

    public String getClassname() {
        return _Classname;
    }

    public void setClassname(String value) {
        _Classname = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public PropertiesType getProperties() {
        return _Properties;
    }

    public void setProperties(PropertiesType value) {
        _Properties = value;
    }

    /**
     * The returned handler is an inner-class instance bound to this object, so the events it
     * receives write into this object's fields rather than a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CustomCreationTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits the element content in the order the serializer expects: start tag, the child's
     * namespace URIs, end of namespace declarations, the child's attributes, end of attributes,
     * the child's body, end tag.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // A null properties value produces no element at all, so the child is optional on output.
        if (_Properties!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "properties");
            context.childAsURIs(((JAXBObject) _Properties), "Properties");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Properties), "Properties");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Properties), "Properties");
            context.endElement();
        }
    }

    /**
     * Writes classname before name, matching the order the Unmarshaller expects on input. A
     * conversion failure is passed to Util.handlePrintConversionException and does not skip the
     * matching endAttribute, so start and end calls stay paired.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "classname");
        try {
            context.text(_Classname, "Classname");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Both attributes are in the empty namespace and the properties element is written in
     * serializeBody, so this type declares no URIs of its own.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return CustomCreationType.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static schemaFragment. Every
     * later call reuses it and wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 expects classname, 1 and 2 are inside the classname attribute, 3 expects name, 4
     * and 5 are inside the name attribute, 6 is after the attributes, 7 is inside the properties
     * start tag, 8 is after the properties child, and 9 means done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of 0. The state field is assigned
         * after the public constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return CustomCreationTypeImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or changes state and continues the loop
         * so the same event is examined again. A break falls through to the inherited
         * enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            eatLoop: do {
                switch (state) {
                    case (6):
                        // The names are compared with ==, so they match only when the incoming
                        // strings are the same instances as these literals, as interned strings
                        // are.
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        // Any other element is not ours, so parsing moves to state 9 and the same
                        // event is passed to the parent.
                        state = 9;
                        continue eatLoop;
                    case (0):
                        // If an element event arrives while classname is still pending, the
                        // attribute is taken from the context's attribute set. eatAttribute
                        // consumes it so it is not processed twice. If it is missing, the loop
                        // breaks to the inherited handler.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                        } else {
                            break eatLoop;
                        }
                        continue;
                    case (3):
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                        } else {
                            break eatLoop;
                        }
                        continue;
                    // Both branches below spawn a PropertiesTypeImpl child handler. When the child
                    // finishes, control returns here in state 8. For example, an element named
                    // property inside properties starts the child and stores the new object in
                    // _Properties.
                    case (7):
                        if (("property" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _Properties = ((PropertiesTypeImpl) spawnChildFromEnterElement((PropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Properties = ((PropertiesTypeImpl) spawnChildFromEnterElement((PropertiesTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    case (9):
                        // Parsing of this element is finished, so the event is handed to the
                        // parent handler to process.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the name text as is. A String field needs no conversion, and any exception goes
         * to handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                _Name = value;
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Counterpart of eatText1 for the classname attribute.
         */
        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                _Classname = value;
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Cases 0 and 3 repeat the attribute pull-up from enterElement, so an element that closes
         * before its attributes were read still fills the fields.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            eatLoop: do {
                switch (state) {
                    case (6):
                        state = 9;
                        continue eatLoop;
                    case (0):
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                        } else {
                            break eatLoop;
                        }
                        continue;
                    case (3):
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                        } else {
                            break eatLoop;
                        }
                        continue;
                    case (7):
                        _Properties = ((PropertiesTypeImpl) spawnChildFromLeaveElement((PropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case (9):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case (8):
                        // This closes the properties element. popAttributes balances the
                        // pushAttributes done on entry in state 7, and then the state moves to 9.
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * The attribute-event path: state 0 plus classname goes to 1, handleText stores the value
         * and goes to 2, and leaveAttribute goes to 3. Then name takes 3 to 4, 4 to 5 and 5 to 6.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            eatLoop: do {
                switch (state) {
                    // Once both attributes are read, any further attribute belongs to the parent,
                    // so it is handed on through state 9.
                    case (6):
                        state = 9;
                        continue eatLoop;
                    case (0):
                        if (("classname" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // An unexpected attribute in state 0 or 3 breaks out to the inherited
                        // enterAttribute.
                        break;
                    case (3):
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case (7):
                        _Properties = ((PropertiesTypeImpl) spawnChildFromEnterAttribute((PropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case (9):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Cases 2 and 5 close the classname and name attributes opened in enterAttribute. A name
         * mismatch there breaks to the inherited handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            eatLoop: do {
                switch (state) {
                    case (6):
                        state = 9;
                        continue eatLoop;
                    case (0):
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                        } else {
                            break eatLoop;
                        }
                        continue;
                    case (3):
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                        } else {
                            break eatLoop;
                        }
                        continue;
                    case (7):
                        _Properties = ((PropertiesTypeImpl) spawnChildFromLeaveAttribute((PropertiesTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case (9):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case (2):
                        if (("classname" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case (5):
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * A RuntimeException raised while the text is processed is reported through
         * handleUnexpectedTextException instead of escaping.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                int attIdx;
                java.lang.String v;
                eatLoop: do {
                    switch (state) {
                        case (6):
                            state = 9;
                            continue eatLoop;
                        // Text inside the classname attribute is stored and the state moves to 2,
                        // where leaveAttribute expects the end of classname.
                        case (1):
                            state = 2;
                            eatText2(value);
                            return ;
                        case (0):
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                            } else {
                                // Unlike the other event methods, text that arrives with no
                                // pending attribute is dropped here instead of going to the
                                // inherited handler.
                                return ;
                            }
                            continue;
                        case (4):
                            state = 5;
                            eatText1(value);
                            return ;
                        case (3):
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                            } else {
                                return ;
                            }
                            continue;
                        case (7):
                            // Text in state 7 also spawns the properties child, with return state
                            // 8, so the child handler receives it.
                            _Properties = ((PropertiesTypeImpl) spawnChildFromText((PropertiesTypeImpl.class), 8, value));
                            return ;
                        case (9):
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
