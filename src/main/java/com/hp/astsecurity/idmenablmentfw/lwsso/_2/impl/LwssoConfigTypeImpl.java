/*
 * Binds a configuration document to Java objects: a root type with four optional sections, each
 * backed by its own nested implementation class. Reading runs through a tree of event-driven state
 * machines. Each Unmarshaller steps through its section's attributes and child elements in one
 * fixed order. When it reaches nested content it starts the child type's handler, stores the
 * returned object in the matching field, and hands the next event back to its parent once its own
 * content is finished. Writing reverses this: serializeBody emits each non-null child element and
 * serializeAttributes emits attribute values, in the same order the handlers accept. Each of the
 * seven data classes also builds its validation grammar lazily.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.GroupIntegrationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.HostsType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoConfigType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.OutboundType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.ReverseProxyType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.RoleIntegrationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.UIValidationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.URLsType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Root data object of the configuration, holding four optional sections. It also owns the
 * Unmarshaller that fills it, so that handler assigns straight into the protected fields. A
 * section reference stays null until a setter or the handler stores one. serializeBody writes only
 * the non-null sections, so an object built with no setters serializes with an empty element body.
 */
public class LwssoConfigTypeImpl
    implements LwssoConfigType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The getters and setters, the inner Unmarshaller and serializeBody all read or write the four
     * section fields below. The Unmarshaller fills a field when it parses the matching child
     * element. Null in any field means that element is absent, and it is skipped on output.
     */
    protected LwssoConfigType.EnableLWSSOType _EnableLWSSO;
    protected LwssoConfigType.WebuiType _Webui;
    protected LwssoConfigType.WebServiceType _WebService;
    protected LwssoConfigType.LwssoPluginType _LwssoPlugin;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances of this class; createRawValidator deserializes it on first
     * use and keeps it here. Each nested class declares its own private field of this name, so
     * every class has a separate cache.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (LwssoConfigType.class);
    }

    public LwssoConfigType.EnableLWSSOType getEnableLWSSO() {
        return _EnableLWSSO;
    }

    /**
     * Setters store the reference exactly as given, with no validation; storing null makes
     * serializeBody leave that section out. No field at this level records whether a setter was
     * called, unlike the boolean attributes in EnableLWSSOTypeImpl.
     */
    public void setEnableLWSSO(LwssoConfigType.EnableLWSSOType value) {
        _EnableLWSSO = value;
    }

    public LwssoConfigType.WebuiType getWebui() {
        return _Webui;
    }

    public void setWebui(LwssoConfigType.WebuiType value) {
        _Webui = value;
    }

    public LwssoConfigType.WebServiceType getWebService() {
        return _WebService;
    }

    public void setWebService(LwssoConfigType.WebServiceType value) {
        _WebService = value;
    }

    public LwssoConfigType.LwssoPluginType getLwssoPlugin() {
        return _LwssoPlugin;
    }

    public void setLwssoPlugin(LwssoConfigType.LwssoPluginType value) {
        _LwssoPlugin = value;
    }

    /**
     * Each call returns a new handler whose owner is this instance, so everything it parses is
     * written into this object; the handler begins at state 0, the entry case of its switches.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LwssoConfigTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the four sections as child elements in a fixed order: enableLWSSO, webui,
     * web-service, lwssoPlugin. This is the only order the inner Unmarshaller accepts, because its
     * states move forward past each optional element and never back. Output in another order would
     * therefore not read back fully.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each child is emitted in the serializer's phases: start tag, the child's namespace URIs,
        // end of declarations, the child's attributes, end of attributes, the child's body, end
        // tag. The child object is asked for each phase in turn, so these calls must keep this
        // order.
        if (_EnableLWSSO!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "enableLWSSO");
            context.childAsURIs(((JAXBObject) _EnableLWSSO), "EnableLWSSO");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _EnableLWSSO), "EnableLWSSO");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _EnableLWSSO), "EnableLWSSO");
            context.endElement();
        }
        // Same pattern for webui. When the child is a WebuiTypeImpl, its attribute and URI phases
        // add nothing, and all its content is child elements written in the body phase.
        if (_Webui!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "webui");
            context.childAsURIs(((JAXBObject) _Webui), "Webui");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Webui), "Webui");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Webui), "Webui");
            context.endElement();
        }
        // The element is written under the hyphenated local name web-service, the same literal the
        // root Unmarshaller matches in state 6; the field and accessor names drop the hyphen.
        if (_WebService!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "web-service");
            context.childAsURIs(((JAXBObject) _WebService), "WebService");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _WebService), "WebService");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _WebService), "WebService");
            context.endElement();
        }
        // lwssoPlugin comes last. For a LwssoPluginTypeImpl child, the type value goes out in the
        // attribute phase and the role and group sections in the body phase.
        if (_LwssoPlugin!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoPlugin");
            context.childAsURIs(((JAXBObject) _LwssoPlugin), "LwssoPlugin");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _LwssoPlugin), "LwssoPlugin");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _LwssoPlugin), "LwssoPlugin");
            context.endElement();
        }
    }

    /**
     * The root level has no attributes of its own; every attribute in this model belongs to a
     * child section and is written inside that child's start tag during serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * No namespace declarations are contributed at this level; child elements are started with
     * their namespace URI directly in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Reports the public interface this class implements, so code holding an instance can identify
     * its bound interface type.
     */
    public Class getPrimaryInterface() {
        return (LwssoConfigType.class);
    }

    /**
     * Builds a validator declaration from this class's grammar. The grammar is deserialized once
     * per class and cached in schemaFragment. Each call wraps the cached grammar in a new
     * REDocumentDeclaration, so callers receive separate declaration objects over shared grammar
     * data.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Holds the enableLWSSO section, which has no child elements: four boolean switches and two
     * free-text values, all carried as attributes. Its Unmarshaller reads them from the attribute
     * set the parent pushed onto the context, and serializeAttributes writes them back in the same
     * order.
     */
    public static class EnableLWSSOTypeImpl
        implements LwssoConfigType.EnableLWSSOType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Each boolean has a has_ companion. A primitive cannot be null, so the companion records
         * whether the value was ever set or parsed. serializeAttributes writes the attribute only
         * when its companion is true, which separates an explicit false from an absent attribute.
         * Nothing in this class clears a companion once set.
         */
        protected boolean has_EnableLWSSOFramework;
        protected boolean _EnableLWSSOFramework;
        protected boolean has_EnableCookieCreation;
        protected boolean _EnableCookieCreation;
        protected boolean has_EnableAutoCookieCreation;
        protected boolean _EnableAutoCookieCreation;
        protected boolean has_EnableSAML2Support;
        protected boolean _EnableSAML2Support;
        /**
         * The two string attributes use null for absent, and serializeAttributes writes any
         * non-null value.
         */
        protected String _CookieCreationType;
        protected String _Mode;
        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (LwssoConfigType.EnableLWSSOType.class);
        }

        /**
         * Returns false both for an explicit false and for a value never set; only the has_ flag,
         * which has no getter in this class, tells the two apart.
         */
        public boolean isEnableLWSSOFramework() {
            return _EnableLWSSOFramework;
        }

        /**
         * Setting any value, true or false, marks the attribute present, so it is serialized from
         * then on.
         */
        public void setEnableLWSSOFramework(boolean value) {
            _EnableLWSSOFramework = value;
            has_EnableLWSSOFramework = true;
        }

        public boolean isEnableCookieCreation() {
            return _EnableCookieCreation;
        }

        public void setEnableCookieCreation(boolean value) {
            _EnableCookieCreation = value;
            has_EnableCookieCreation = true;
        }

        public boolean isEnableAutoCookieCreation() {
            return _EnableAutoCookieCreation;
        }

        public void setEnableAutoCookieCreation(boolean value) {
            _EnableAutoCookieCreation = value;
            has_EnableAutoCookieCreation = true;
        }

        public boolean isEnableSAML2Support() {
            return _EnableSAML2Support;
        }

        public void setEnableSAML2Support(boolean value) {
            _EnableSAML2Support = value;
            has_EnableSAML2Support = true;
        }

        public String getCookieCreationType() {
            return _CookieCreationType;
        }

        /**
         * Stored as given, with no check against a set of allowed values; null removes the
         * attribute from output.
         */
        public void setCookieCreationType(String value) {
            _CookieCreationType = value;
        }

        public String getMode() {
            return _Mode;
        }

        public void setMode(String value) {
            _Mode = value;
        }

        /**
         * Returns a new handler that fills this instance. The handler reads its values through
         * context.getAttribute, so the parent must have pushed the enableLWSSO element's
         * attributes before the next event arrives.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new LwssoConfigTypeImpl.EnableLWSSOTypeImpl.Unmarshaller(context);
        }

        /**
         * Empty because the section has no element content; everything it holds is written in
         * serializeAttributes.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Emits up to six attributes in fixed order: framework, cookie creation, auto cookie
         * creation, SAML2 support, cookieCreationType, mode. Example: after only
         * setEnableCookieCreation(false) and setMode("m"), the output is
         * enableCookieCreation="false" mode="m". The other booleans are skipped because their has_
         * flags are still false.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            if (has_EnableLWSSOFramework) {
                context.startAttribute("", "enableLWSSOFramework");
                try {
                    // printBoolean turns the primitive into the XML Schema lexical form true or
                    // false.
                    context.text(DatatypeConverter.printBoolean(_EnableLWSSOFramework), "EnableLWSSOFramework");
                } catch (Exception e) {
                    // A failed conversion goes to the runtime utility together with this object
                    // and the serializer. When that utility returns, endAttribute below still
                    // runs, so the attribute already started is closed.
                    com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (has_EnableCookieCreation) {
                context.startAttribute("", "enableCookieCreation");
                try {
                    context.text(DatatypeConverter.printBoolean(_EnableCookieCreation), "EnableCookieCreation");
                } catch (Exception e) {
                    com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (has_EnableAutoCookieCreation) {
                context.startAttribute("", "enableAutoCookieCreation");
                try {
                    context.text(DatatypeConverter.printBoolean(_EnableAutoCookieCreation), "EnableAutoCookieCreation");
                } catch (Exception e) {
                    com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (has_EnableSAML2Support) {
                context.startAttribute("", "enableSAML2Support");
                try {
                    context.text(DatatypeConverter.printBoolean(_EnableSAML2Support), "EnableSAML2Support");
                } catch (Exception e) {
                    com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            // String attributes use null as the absence test instead of a has_ flag.
            if (_CookieCreationType!= null) {
                context.startAttribute("", "cookieCreationType");
                try {
                    // Written verbatim, with no whitespace processing; eatText5 likewise stores
                    // the parsed text verbatim, so a value round-trips unchanged.
                    context.text(((String) _CookieCreationType), "CookieCreationType");
                } catch (Exception e) {
                    com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (_Mode!= null) {
                context.startAttribute("", "mode");
                try {
                    context.text(((String) _Mode), "Mode");
                } catch (Exception e) {
                    com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return (LwssoConfigType.EnableLWSSOType.class);
        }

        /**
         * Same lazy grammar cache as the root class, but in this class's own schemaFragment field.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Reads the enableLWSSO attributes with a state machine. States 0, 3, 6, 9, 12 and 15 each
         * sit before one attribute, in serialization order, and each leads to the next by adding
         * three. The in-between states, 1-2, 4-5 and so on up to 16-17, are used only when an
         * attribute arrives as its own enterAttribute, text and leaveAttribute sequence. State 18
         * means all attributes are done, and any further event goes back to the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            /**
             * Binds the handler to the shared unmarshalling context, through which it reads the
             * pushed attributes and returns control to the parent.
             */
            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------------------");
            }

            /**
             * Starts the handler in a chosen state instead of state 0, for callers that resume
             * partway through the attribute sequence.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            /**
             * The object being filled is the enclosing EnableLWSSOTypeImpl instance; every eatText
             * method writes into its fields.
             */
            public Object owner() {
                return EnableLWSSOTypeImpl.this;
            }

            /**
             * This section has no child elements, so an element event only makes the handler drain
             * its pending attributes and then give up control. An event arriving in state 0 passes
             * through all six attribute checks before reaching state 18.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                // The labelled loop lets a case change state and re-dispatch the same event with
                // continue outer. This is how an absent optional attribute is skipped without
                // consuming the event. Handling ends either with a return from a case or with the
                // break after the base-class call.
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            // getAttribute searches the attributes the parent pushed for this
                            // element; a negative index means the attribute is not there.
                            attIdx = context.getAttribute("", "enableLWSSOFramework");
                            if (attIdx >= 0) {
                                // eatAttribute hands back the raw string value at that index,
                                // which is then parsed.
                                String v = context.eatAttribute(attIdx);
                                // The state advances before the value is parsed. If the conversion
                                // failure escapes as an exception, the handler has already moved
                                // past this attribute.
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            // Absent attribute: move to the next one without consuming the event.
                            // The boolean keeps its default false and its has_ flag stays false.
                            state = 3;
                            continue outer;
                        case  3 :
                            attIdx = context.getAttribute("", "enableCookieCreation");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  6 :
                            attIdx = context.getAttribute("", "enableAutoCookieCreation");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  9 :
                            attIdx = context.getAttribute("", "enableSAML2Support");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText4(v);
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        // The two string attributes follow the same pattern, but eatText5 and
                        // eatText6 store the value without any parsing.
                        case  12 :
                            attIdx = context.getAttribute("", "cookieCreationType");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText5(v);
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        case  15 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 18;
                                eatText6(v);
                                continue outer;
                            }
                            state = 18;
                            continue outer;
                        // All six attributes have been considered, so the element event belongs to
                        // the parent. revertToParentFromEnterElement hands this same event back to
                        // the handler that spawned this one.
                        case  18 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    // Reached only for states the switch lacks, such as 1 or 2 while a single
                    // attribute is being read; the base class decides how to treat an element
                    // event there.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                }
            }

            /**
             * For this attribute-only section, the end tag is the usual trigger. The parent spawns
             * this handler on leaveElement, and this method walks states 0 to 15, pulling each
             * present attribute from the pushed set. At state 18 it reverts to the parent with the
             * same end tag.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "enableLWSSOFramework");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  3 :
                            attIdx = context.getAttribute("", "enableCookieCreation");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  6 :
                            attIdx = context.getAttribute("", "enableAutoCookieCreation");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  9 :
                            attIdx = context.getAttribute("", "enableSAML2Support");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText4(v);
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  12 :
                            attIdx = context.getAttribute("", "cookieCreationType");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText5(v);
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        case  15 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 18;
                                eatText6(v);
                                continue outer;
                            }
                            state = 18;
                            continue outer;
                        // Trace for <enableLWSSO enableSAML2Support=" 1 "/>. States 0, 3 and 6
                        // find nothing. State 9 eats " 1 ", and eatText4 collapses it to 1 and
                        // sets true with its flag. States 12 and 15 find nothing. Here the end tag
                        // goes back to the parent, whose state 2 matches it and pops the
                        // attributes.
                        case  18 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * Handles attributes delivered as separate events instead of through the pushed set. A
             * matching name moves to that attribute's inside state (1, 4, 7, 10, 13 or 16), so
             * handleText knows which field the following text belongs to. A non-matching name
             * skips to the next attribute's state and tests again.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            // Names are compared with ==, by reference, so a match needs the
                            // incoming strings to be the same instances as these literals, as with
                            // interned names.
                            if (("enableLWSSOFramework" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            // Any other name means this attribute is absent. Advancing lets a
                            // later state claim the event, and state 18 returns it to the parent
                            // if none does.
                            state = 3;
                            continue outer;
                        case  3 :
                            if (("enableCookieCreation" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            state = 6;
                            continue outer;
                        case  6 :
                            if (("enableAutoCookieCreation" == ___local)&&("" == ___uri)) {
                                state = 7;
                                return ;
                            }
                            state = 9;
                            continue outer;
                        case  9 :
                            if (("enableSAML2Support" == ___local)&&("" == ___uri)) {
                                state = 10;
                                return ;
                            }
                            state = 12;
                            continue outer;
                        case  12 :
                            if (("cookieCreationType" == ___local)&&("" == ___uri)) {
                                state = 13;
                                return ;
                            }
                            state = 15;
                            continue outer;
                        case  15 :
                            if (("mode" == ___local)&&("" == ___uri)) {
                                state = 16;
                                return ;
                            }
                            state = 18;
                            continue outer;
                        case  18 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * This method does two jobs. In the before-attribute states (0, 3, and so on) it
             * drains the pushed set, as the other event methods do. In the after-text states (2,
             * 5, 8, 11, 14, 17) it closes the attribute that enterAttribute opened.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "enableLWSSOFramework");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        // After handleText has stored the framework value, the matching end event
                        // completes that attribute and moves on to the next. A different name
                        // breaks out to the base class.
                        case  2 :
                            if (("enableLWSSOFramework" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            // A mismatched end name falls through to super.leaveAttribute below,
                            // leaving the state unchanged.
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "enableCookieCreation");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  5 :
                            if (("enableCookieCreation" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            attIdx = context.getAttribute("", "enableAutoCookieCreation");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  8 :
                            if (("enableAutoCookieCreation" == ___local)&&("" == ___uri)) {
                                state = 9;
                                return ;
                            }
                            break;
                        case  9 :
                            attIdx = context.getAttribute("", "enableSAML2Support");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 12;
                                eatText4(v);
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  11 :
                            if (("enableSAML2Support" == ___local)&&("" == ___uri)) {
                                state = 12;
                                return ;
                            }
                            break;
                        case  12 :
                            attIdx = context.getAttribute("", "cookieCreationType");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 15;
                                eatText5(v);
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        case  14 :
                            if (("cookieCreationType" == ___local)&&("" == ___uri)) {
                                state = 15;
                                return ;
                            }
                            break;
                        case  15 :
                            attIdx = context.getAttribute("", "mode");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 18;
                                eatText6(v);
                                continue outer;
                            }
                            state = 18;
                            continue outer;
                        case  17 :
                            if (("mode" == ___local)&&("" == ___uri)) {
                                state = 18;
                                return ;
                            }
                            break;
                        case  18 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * Text in a before-attribute state only triggers the draining walk. Text in an inside
             * state (1, 4, 7, 10, 13 or 16) is that attribute's value and is parsed into the
             * matching field.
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
                                attIdx = context.getAttribute("", "enableLWSSOFramework");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText1(v);
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            // State 1 was entered by enterAttribute for enableLWSSOFramework, so
                            // this text is its value; state 2 then waits for the matching
                            // leaveAttribute.
                            case  1 :
                                state = 2;
                                eatText1(value);
                                return ;
                            case  3 :
                                attIdx = context.getAttribute("", "enableCookieCreation");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 6;
                                    eatText2(v);
                                    continue outer;
                                }
                                state = 6;
                                continue outer;
                            case  4 :
                                state = 5;
                                eatText2(value);
                                return ;
                            case  6 :
                                attIdx = context.getAttribute("", "enableAutoCookieCreation");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 9;
                                    eatText3(v);
                                    continue outer;
                                }
                                state = 9;
                                continue outer;
                            case  7 :
                                state = 8;
                                eatText3(value);
                                return ;
                            case  9 :
                                attIdx = context.getAttribute("", "enableSAML2Support");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 12;
                                    eatText4(v);
                                    continue outer;
                                }
                                state = 12;
                                continue outer;
                            case  10 :
                                state = 11;
                                eatText4(value);
                                return ;
                            case  12 :
                                attIdx = context.getAttribute("", "cookieCreationType");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 15;
                                    eatText5(v);
                                    continue outer;
                                }
                                state = 15;
                                continue outer;
                            case  13 :
                                state = 14;
                                eatText5(value);
                                return ;
                            case  15 :
                                attIdx = context.getAttribute("", "mode");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 18;
                                    eatText6(v);
                                    continue outer;
                                }
                                state = 18;
                                continue outer;
                            case  16 :
                                state = 17;
                                eatText6(value);
                                return ;
                            // With all attributes read, stray text belongs to the parent and is
                            // handed back with the state left at 18.
                            case  18 :
                                revertToParentFromText(value);
                                return ;
                        }
                        break;
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException from parsing or state handling is reported through
                    // handleUnexpectedTextException together with the text that caused it; a
                    // SAXException is not caught and propagates.
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Parses the framework flag. Whitespace is collapsed first, so a value such as "  true
             * " becomes true before parseBoolean reads it.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    // WhiteSpaceProcessor.collapse trims the ends and squeezes inner runs of
                    // whitespace. XML Schema booleans also accept 1 and 0, so " 1 " yields true.
                    _EnableLWSSOFramework = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                    // The flag is set only after a successful parse. If parseBoolean throws, the
                    // assignment above never happens, so both the field and its has_ flag keep
                    // their earlier values.
                    has_EnableLWSSOFramework = true;
                } catch (Exception e) {
                    // Conversion failures go to the base class's handler, which decides whether
                    // unmarshalling goes on.
                    handleParseConversionException(e);
                }
            }

            /**
             * eatText2 to eatText4 repeat this collapse, parse, then flag sequence for the cookie
             * creation, auto cookie creation and SAML2 switches.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _EnableCookieCreation = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                    has_EnableCookieCreation = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText3(String value)
                throws SAXException
            {
                try {
                    _EnableAutoCookieCreation = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                    has_EnableAutoCookieCreation = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            private void eatText4(String value)
                throws SAXException
            {
                try {
                    _EnableSAML2Support = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                    has_EnableSAML2Support = true;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Unlike the boolean parsers, this stores the text exactly as received, with no
             * whitespace collapsing, so " a " stays " a ".
             */
            private void eatText5(String value)
                throws SAXException
            {
                try {
                    _CookieCreationType = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * mode is kept verbatim, like cookieCreationType; nothing here restricts its value.
             */
            private void eatText6(String value)
                throws SAXException
            {
                try {
                    _Mode = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

    /**
     * Holds the webui section: eight optional child elements and no attributes. Two child types,
     * CreationTypeImpl and MultiDomainTypeImpl, are nested in this class. The other six are
     * separate implementation classes, which this class's Unmarshaller instantiates by class
     * literal.
     */
    public static class WebuiTypeImpl
        implements LwssoConfigType.WebuiType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Each field maps to one child element and is null when that element is absent.
         * _LogoutURLs, _NonsecureURLs and _ProtectedDomains share the URLsType interface; which
         * field a parsed value lands in depends only on the element name matched.
         */
        protected UIValidationType _Validation;
        protected LwssoConfigType.WebuiType.CreationType _Creation;
        protected URLType _LoginURL;
        protected URLsType _LogoutURLs;
        protected URLsType _NonsecureURLs;
        protected URLsType _ProtectedDomains;
        protected LwssoConfigType.WebuiType.MultiDomainType _MultiDomain;
        protected ReverseProxyType _ReverseProxy;
        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (LwssoConfigType.WebuiType.class);
        }

        public UIValidationType getValidation() {
            return _Validation;
        }

        public void setValidation(UIValidationType value) {
            _Validation = value;
        }

        public LwssoConfigType.WebuiType.CreationType getCreation() {
            return _Creation;
        }

        public void setCreation(LwssoConfigType.WebuiType.CreationType value) {
            _Creation = value;
        }

        public URLType getLoginURL() {
            return _LoginURL;
        }

        public void setLoginURL(URLType value) {
            _LoginURL = value;
        }

        public URLsType getLogoutURLs() {
            return _LogoutURLs;
        }

        public void setLogoutURLs(URLsType value) {
            _LogoutURLs = value;
        }

        public URLsType getNonsecureURLs() {
            return _NonsecureURLs;
        }

        public void setNonsecureURLs(URLsType value) {
            _NonsecureURLs = value;
        }

        public URLsType getProtectedDomains() {
            return _ProtectedDomains;
        }

        public void setProtectedDomains(URLsType value) {
            _ProtectedDomains = value;
        }

        public LwssoConfigType.WebuiType.MultiDomainType getMultiDomain() {
            return _MultiDomain;
        }

        public void setMultiDomain(LwssoConfigType.WebuiType.MultiDomainType value) {
            _MultiDomain = value;
        }

        public ReverseProxyType getReverseProxy() {
            return _ReverseProxy;
        }

        public void setReverseProxy(ReverseProxyType value) {
            _ReverseProxy = value;
        }

        /**
         * Returns a new handler owned by this instance; it assigns each parsed child to the
         * matching field as soon as the child object is created.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new LwssoConfigTypeImpl.WebuiTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes the children in the order validation, creation, loginURL, logoutURLs,
         * nonsecureURLs, protectedDomains, multiDomain, reverseProxy. This matches the order the
         * Unmarshaller steps through, states 0 to 24. Null children are skipped; with only
         * _LoginURL and _ReverseProxy set, the body holds two elements.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            // Each present child gets its own element and is asked in turn for namespace URIs,
            // attributes and body, with the serializer's end markers in between.
            if (_Validation!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "validation");
                context.childAsURIs(((JAXBObject) _Validation), "Validation");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Validation), "Validation");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Validation), "Validation");
                context.endElement();
            }
            if (_Creation!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "creation");
                context.childAsURIs(((JAXBObject) _Creation), "Creation");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Creation), "Creation");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Creation), "Creation");
                context.endElement();
            }
            if (_LoginURL!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "loginURL");
                context.childAsURIs(((JAXBObject) _LoginURL), "LoginURL");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _LoginURL), "LoginURL");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _LoginURL), "LoginURL");
                context.endElement();
            }
            if (_LogoutURLs!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "logoutURLs");
                context.childAsURIs(((JAXBObject) _LogoutURLs), "LogoutURLs");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _LogoutURLs), "LogoutURLs");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _LogoutURLs), "LogoutURLs");
                context.endElement();
            }
            if (_NonsecureURLs!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "nonsecureURLs");
                context.childAsURIs(((JAXBObject) _NonsecureURLs), "NonsecureURLs");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _NonsecureURLs), "NonsecureURLs");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _NonsecureURLs), "NonsecureURLs");
                context.endElement();
            }
            if (_ProtectedDomains!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "protectedDomains");
                context.childAsURIs(((JAXBObject) _ProtectedDomains), "ProtectedDomains");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _ProtectedDomains), "ProtectedDomains");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _ProtectedDomains), "ProtectedDomains");
                context.endElement();
            }
            if (_MultiDomain!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "multiDomain");
                context.childAsURIs(((JAXBObject) _MultiDomain), "MultiDomain");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _MultiDomain), "MultiDomain");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _MultiDomain), "MultiDomain");
                context.endElement();
            }
            if (_ReverseProxy!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "reverseProxy");
                context.childAsURIs(((JAXBObject) _ReverseProxy), "ReverseProxy");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _ReverseProxy), "ReverseProxy");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _ReverseProxy), "ReverseProxy");
                context.endElement();
            }
        }

        /**
         * The webui element itself carries no attributes; children write theirs inside their own
         * start tags.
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
            return (LwssoConfigType.WebuiType.class);
        }

        /**
         * Caches the grammar in WebuiTypeImpl's own schemaFragment on the first call.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Type of the creation element. It declares no fields: content and output come from
         * UICreationTypeImpl. This class routes parsing to the inherited handler while reporting
         * its own primary interface and keeping its own grammar cache.
         */
        public static class CreationTypeImpl
            extends UICreationTypeImpl
            implements LwssoConfigType.WebuiType.CreationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            public final static Class version = (JAXBVersion.class);
            private static Grammar schemaFragment;

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return (LwssoConfigType.WebuiType.CreationType.class);
            }

            /**
             * Returns this class's own handler, which passes the first event straight on to a
             * handler of the superclass type.
             */
            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl.Unmarshaller(context);
            }

            /**
             * Output is exactly what UICreationTypeImpl writes for the state this object inherits;
             * the same holds for the attribute and URI phases below.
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
                return (LwssoConfigType.WebuiType.CreationType.class);
            }

            /**
             * Deserializes into CreationTypeImpl's own private schemaFragment on first use, then
             * wraps it in a new declaration on each call.
             */
            public DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = SchemaDeserializer.deserialize("");
                }
                return new REDocumentDeclaration(schemaFragment);
            }

            /**
             * Wrapper handler with two states. In state 0 it hands the first event to a handler of
             * the superclass type bound to this same object. In state 1, reached when that handler
             * returns control, it passes the next event to the parent.
             */
            public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
            {


                /**
                 * Binds the wrapper to the shared context; the inner handler it creates is given
                 * the same context.
                 */
                public Unmarshaller(UnmarshallingContext context) {
                    super(context, "--");
                }

                protected Unmarshaller(UnmarshallingContext context, int startState) {
                    this(context);
                    state = startState;
                }

                public Object owner() {
                    return CreationTypeImpl.this;
                }

                /**
                 * The first element inside creation, whatever its name, starts the inherited
                 * handler with this same event.
                 */
                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                // lwssoCreation, lwssoCreationRef, saml2Creation and
                                // customCreation each lead to the same call as the fallback after
                                // them, so in state 0 every element name has the same result.
                                if (("lwssoCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                    // The cast picks the superclass's inner Unmarshaller. In a
                                    // qualified creation, outer.new Unmarshaller(...) looks the
                                    // member class up in the static type of the outer expression,
                                    // and this class's own Unmarshaller would otherwise hide it.
                                    // The new handler's enclosing instance is still this object,
                                    // so the fields it fills are the inherited ones. State 1 is
                                    // where this wrapper resumes.
                                    spawnHandlerFromEnterElement((((UICreationTypeImpl) CreationTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("lwssoCreationRef" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                    spawnHandlerFromEnterElement((((UICreationTypeImpl) CreationTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("saml2Creation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                    spawnHandlerFromEnterElement((((UICreationTypeImpl) CreationTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                if (("customCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                    spawnHandlerFromEnterElement((((UICreationTypeImpl) CreationTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                                spawnHandlerFromEnterElement((((UICreationTypeImpl) CreationTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname, __atts);
                                return ;
                            // State 1: the inherited handler has finished and handed control back,
                            // so the event now belongs to the webui handler.
                            case  1 :
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                        }
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        break;
                    }
                }

                /**
                 * An end tag in state 0, as for a creation element with no content, still goes
                 * through the inherited handler, so that handler sees even an empty element.
                 */
                public void leaveElement(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                spawnHandlerFromLeaveElement((((UICreationTypeImpl) CreationTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                                return ;
                            case  1 :
                                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                                return ;
                        }
                        super.leaveElement(___uri, ___local, ___qname);
                        break;
                    }
                }

                /**
                 * Attribute events follow the same two-state rule: spawn in state 0, revert in
                 * state 1.
                 */
                public void enterAttribute(String ___uri, String ___local, String ___qname)
                    throws SAXException
                {
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                spawnHandlerFromEnterAttribute((((UICreationTypeImpl) CreationTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                                return ;
                            case  1 :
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
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                spawnHandlerFromLeaveAttribute((((UICreationTypeImpl) CreationTypeImpl.this).new Unmarshaller(context)), 1, ___uri, ___local, ___qname);
                                return ;
                            case  1 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                    }
                }

                /**
                 * Text is routed the same way; a RuntimeException is reported together with the
                 * offending text.
                 */
                public void handleText(String value)
                    throws SAXException
                {
                    try {
                        outer:
                        while (true) {
                            switch (state) {
                                case  0 :
                                    spawnHandlerFromText((((UICreationTypeImpl) CreationTypeImpl.this).new Unmarshaller(context)), 1, value);
                                    return ;
                                case  1 :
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

        /**
         * Type of the multiDomain element: one optional trustedHosts child element and no
         * attributes.
         */
        public static class MultiDomainTypeImpl
            implements LwssoConfigType.WebuiType.MultiDomainType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

            /**
             * Null when the trustedHosts element is absent; serializeBody then writes an empty
             * multiDomain body.
             */
            protected HostsType _TrustedHosts;
            public final static Class version = (JAXBVersion.class);
            private static Grammar schemaFragment;

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return (LwssoConfigType.WebuiType.MultiDomainType.class);
            }

            public HostsType getTrustedHosts() {
                return _TrustedHosts;
            }

            public void setTrustedHosts(HostsType value) {
                _TrustedHosts = value;
            }

            /**
             * New handler that fills this instance's _TrustedHosts.
             */
            public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
                return new LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl.Unmarshaller(context);
            }

            /**
             * Writes trustedHosts with the usual start tag, URIs, attributes, body and end tag
             * sequence, and nothing else.
             */
            public void serializeBody(XMLSerializer context)
                throws SAXException
            {
                if (_TrustedHosts!= null) {
                    context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "trustedHosts");
                    context.childAsURIs(((JAXBObject) _TrustedHosts), "TrustedHosts");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _TrustedHosts), "TrustedHosts");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _TrustedHosts), "TrustedHosts");
                    context.endElement();
                }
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
                return (LwssoConfigType.WebuiType.MultiDomainType.class);
            }

            /**
             * Lazy grammar cache in MultiDomainTypeImpl's own static field, wrapped anew on each
             * call.
             */
            public DocumentDeclaration createRawValidator() {
                if (schemaFragment == null) {
                    schemaFragment = SchemaDeserializer.deserialize("");
                }
                return new REDocumentDeclaration(schemaFragment);
            }

            /**
             * Four states: 0 expects the trustedHosts start tag, 1 creates the HostsTypeImpl child
             * on the next event, 2 waits for the trustedHosts end tag, and 3 returns control to
             * the parent.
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
                    return MultiDomainTypeImpl.this;
                }

                public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                    throws SAXException
                {
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                // On the trustedHosts start tag, its attributes are pushed onto
                                // the context and the state becomes 1; the child itself is created
                                // only on the next event.
                                if (("trustedHosts" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                    context.pushAttributes(__atts, false);
                                    state = 1;
                                    return ;
                                }
                                // Any other element means trustedHosts is absent; state 3
                                // re-examines the same event and gives it back to the parent.
                                state = 3;
                                continue outer;
                            case  1 :
                                // spawnChildFromEnterElement creates a HostsTypeImpl, starts its
                                // handler with this nested event and returns the object, which is
                                // stored at once. The 2 is the state this handler is in when the
                                // child returns control.
                                _TrustedHosts = ((HostsTypeImpl) spawnChildFromEnterElement((HostsTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                return ;
                            case  3 :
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
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                state = 3;
                                continue outer;
                            case  1 :
                                // Reached when trustedHosts has no content. The end tag itself
                                // starts the child, so a HostsTypeImpl is still created and
                                // stored.
                                _TrustedHosts = ((HostsTypeImpl) spawnChildFromLeaveElement((HostsTypeImpl.class), 2, ___uri, ___local, ___qname));
                                return ;
                            case  2 :
                                // Only the trustedHosts end tag closes state 2. Popping here pairs
                                // with the push in state 0, and any other end tag drops to the
                                // base class.
                                if (("trustedHosts" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                    context.popAttributes();
                                    state = 3;
                                    return ;
                                }
                                break;
                            case  3 :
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
                                state = 3;
                                continue outer;
                            case  1 :
                                _TrustedHosts = ((HostsTypeImpl) spawnChildFromEnterAttribute((HostsTypeImpl.class), 2, ___uri, ___local, ___qname));
                                return ;
                            case  3 :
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
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                state = 3;
                                continue outer;
                            case  1 :
                                _TrustedHosts = ((HostsTypeImpl) spawnChildFromLeaveAttribute((HostsTypeImpl.class), 2, ___uri, ___local, ___qname));
                                return ;
                            case  3 :
                                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                                return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        break;
                    }
                }

                /**
                 * Text before trustedHosts skips ahead, text inside it starts a new HostsTypeImpl
                 * child, and text after it returns to the parent.
                 */
                public void handleText(String value)
                    throws SAXException
                {
                    try {
                        outer:
                        while (true) {
                            switch (state) {
                                case  0 :
                                    state = 3;
                                    continue outer;
                                case  1 :
                                    _TrustedHosts = ((HostsTypeImpl) spawnChildFromText((HostsTypeImpl.class), 2, value));
                                    return ;
                                case  3 :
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

        /**
         * Walks the eight optional webui children in order, each using three states n, n+1 and
         * n+2. State n matches the child's start tag and pushes its attributes. State n+1 creates
         * the child on the next event, and n+2 waits for its end tag and pops. A mismatch at n
         * skips to n+3, the next child's first state, and state 24 returns control to the parent.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "-------------------------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            /**
             * Parsed children are stored on the enclosing WebuiTypeImpl.
             */
            public Object owner() {
                return WebuiTypeImpl.this;
            }

            /**
             * Start tags drive most transitions. Example, webui whose first child is loginURL:
             * state 0 fails on loginURL and moves to 3. State 3 fails and moves to 6. State 6
             * matches, pushes the attributes and stops at 7 to wait for the next event.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("validation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                // The pushed attributes stay on the context until the matching end
                                // tag in state 2 pops them, so the child handler created in state
                                // 1 can reach them through the context.
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue outer;
                        case  1 :
                            // Any start tag in state 1 is content of validation, so it starts the
                            // child. The child object is stored immediately, and this handler
                            // resumes at state 2.
                            _Validation = ((UIValidationTypeImpl) spawnChildFromEnterElement((UIValidationTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        case  3 :
                            if (("creation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 4;
                                return ;
                            }
                            state = 6;
                            continue outer;
                        case  4 :
                            // CreationTypeImpl is the nested wrapper class above, whose handler
                            // passes everything on to the inherited one.
                            _Creation = ((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl) spawnChildFromEnterElement((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        case  6 :
                            if (("loginURL" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 7;
                                return ;
                            }
                            state = 9;
                            continue outer;
                        case  7 :
                            _LoginURL = ((URLTypeImpl) spawnChildFromEnterElement((URLTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        case  9 :
                            if (("logoutURLs" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 10;
                                return ;
                            }
                            state = 12;
                            continue outer;
                        case  10 :
                            _LogoutURLs = ((URLsTypeImpl) spawnChildFromEnterElement((URLsTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        case  12 :
                            if (("nonsecureURLs" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 13;
                                return ;
                            }
                            state = 15;
                            continue outer;
                        case  13 :
                            _NonsecureURLs = ((URLsTypeImpl) spawnChildFromEnterElement((URLsTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        case  15 :
                            if (("protectedDomains" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 16;
                                return ;
                            }
                            state = 18;
                            continue outer;
                        case  16 :
                            _ProtectedDomains = ((URLsTypeImpl) spawnChildFromEnterElement((URLsTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        case  18 :
                            if (("multiDomain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 19;
                                return ;
                            }
                            state = 21;
                            continue outer;
                        case  19 :
                            _MultiDomain = ((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl) spawnChildFromEnterElement((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl.class), 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        case  21 :
                            if (("reverseProxy" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 22;
                                return ;
                            }
                            state = 24;
                            continue outer;
                        case  22 :
                            _ReverseProxy = ((ReverseProxyTypeImpl) spawnChildFromEnterElement((ReverseProxyTypeImpl.class), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        // All eight children are behind, so the start tag belongs to the parent
                        // and the same event is returned to it.
                        case  24 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    // Only states without a case reach this, such as 2 while waiting for
                    // validation's end tag; the base class deals with a start tag there.
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                }
            }

            /**
             * An end tag either closes the current child (states 2, 5, ..., 23) or starts a child
             * that had no content (states 1, 4, ..., 22). In states 0, 3, ..., 21 it skips past
             * absent children. An end tag reaching state 24 is webui's own and goes back to the
             * parent.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue outer;
                        // An empty validation element ends up here. Its start tag left state 1,
                        // and the end tag itself starts the child, so a UIValidationTypeImpl is
                        // still created; state 2 is then set for the matching end tag.
                        case  1 :
                            _Validation = ((UIValidationTypeImpl) spawnChildFromLeaveElement((UIValidationTypeImpl.class), 2, ___uri, ___local, ___qname));
                            return ;
                        // Popping pairs with the push in state 0. A different end tag name leaves
                        // the state alone and falls to the base class.
                        case  2 :
                            if (("validation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            state = 6;
                            continue outer;
                        case  4 :
                            _Creation = ((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl) spawnChildFromLeaveElement((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        case  5 :
                            if (("creation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            state = 9;
                            continue outer;
                        case  7 :
                            _LoginURL = ((URLTypeImpl) spawnChildFromLeaveElement((URLTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return ;
                        case  8 :
                            if (("loginURL" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 9;
                                return ;
                            }
                            break;
                        case  9 :
                            state = 12;
                            continue outer;
                        case  10 :
                            _LogoutURLs = ((URLsTypeImpl) spawnChildFromLeaveElement((URLsTypeImpl.class), 11, ___uri, ___local, ___qname));
                            return ;
                        case  11 :
                            if (("logoutURLs" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 12;
                                return ;
                            }
                            break;
                        case  12 :
                            state = 15;
                            continue outer;
                        case  13 :
                            _NonsecureURLs = ((URLsTypeImpl) spawnChildFromLeaveElement((URLsTypeImpl.class), 14, ___uri, ___local, ___qname));
                            return ;
                        case  14 :
                            if (("nonsecureURLs" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 15;
                                return ;
                            }
                            break;
                        case  15 :
                            state = 18;
                            continue outer;
                        case  16 :
                            _ProtectedDomains = ((URLsTypeImpl) spawnChildFromLeaveElement((URLsTypeImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        case  17 :
                            if (("protectedDomains" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 18;
                                return ;
                            }
                            break;
                        case  18 :
                            state = 21;
                            continue outer;
                        case  19 :
                            _MultiDomain = ((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl) spawnChildFromLeaveElement((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl.class), 20, ___uri, ___local, ___qname));
                            return ;
                        case  20 :
                            if (("multiDomain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 21;
                                return ;
                            }
                            break;
                        case  21 :
                            state = 24;
                            continue outer;
                        case  22 :
                            _ReverseProxy = ((ReverseProxyTypeImpl) spawnChildFromLeaveElement((ReverseProxyTypeImpl.class), 23, ___uri, ___local, ___qname));
                            return ;
                        case  23 :
                            if (("reverseProxy" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 24;
                                return ;
                            }
                            break;
                        case  24 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * Attribute events never select a webui child by name. In the skip states they move
             * forward, in the spawn states they start the pending child, and at state 24 they go
             * back to the parent.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue outer;
                        case  1 :
                            _Validation = ((UIValidationTypeImpl) spawnChildFromEnterAttribute((UIValidationTypeImpl.class), 2, ___uri, ___local, ___qname));
                            return ;
                        case  3 :
                            state = 6;
                            continue outer;
                        case  4 :
                            _Creation = ((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl) spawnChildFromEnterAttribute((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        case  6 :
                            state = 9;
                            continue outer;
                        case  7 :
                            _LoginURL = ((URLTypeImpl) spawnChildFromEnterAttribute((URLTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return ;
                        case  9 :
                            state = 12;
                            continue outer;
                        case  10 :
                            _LogoutURLs = ((URLsTypeImpl) spawnChildFromEnterAttribute((URLsTypeImpl.class), 11, ___uri, ___local, ___qname));
                            return ;
                        case  12 :
                            state = 15;
                            continue outer;
                        case  13 :
                            _NonsecureURLs = ((URLsTypeImpl) spawnChildFromEnterAttribute((URLsTypeImpl.class), 14, ___uri, ___local, ___qname));
                            return ;
                        case  15 :
                            state = 18;
                            continue outer;
                        case  16 :
                            _ProtectedDomains = ((URLsTypeImpl) spawnChildFromEnterAttribute((URLsTypeImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        case  18 :
                            state = 21;
                            continue outer;
                        case  19 :
                            _MultiDomain = ((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl) spawnChildFromEnterAttribute((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl.class), 20, ___uri, ___local, ___qname));
                            return ;
                        case  21 :
                            state = 24;
                            continue outer;
                        case  22 :
                            _ReverseProxy = ((ReverseProxyTypeImpl) spawnChildFromEnterAttribute((ReverseProxyTypeImpl.class), 23, ___uri, ___local, ___qname));
                            return ;
                        case  24 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * Same transitions as enterAttribute, applied to the end of an attribute.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue outer;
                        case  1 :
                            _Validation = ((UIValidationTypeImpl) spawnChildFromLeaveAttribute((UIValidationTypeImpl.class), 2, ___uri, ___local, ___qname));
                            return ;
                        case  3 :
                            state = 6;
                            continue outer;
                        case  4 :
                            _Creation = ((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl) spawnChildFromLeaveAttribute((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        case  6 :
                            state = 9;
                            continue outer;
                        case  7 :
                            _LoginURL = ((URLTypeImpl) spawnChildFromLeaveAttribute((URLTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return ;
                        case  9 :
                            state = 12;
                            continue outer;
                        case  10 :
                            _LogoutURLs = ((URLsTypeImpl) spawnChildFromLeaveAttribute((URLsTypeImpl.class), 11, ___uri, ___local, ___qname));
                            return ;
                        case  12 :
                            state = 15;
                            continue outer;
                        case  13 :
                            _NonsecureURLs = ((URLsTypeImpl) spawnChildFromLeaveAttribute((URLsTypeImpl.class), 14, ___uri, ___local, ___qname));
                            return ;
                        case  15 :
                            state = 18;
                            continue outer;
                        case  16 :
                            _ProtectedDomains = ((URLsTypeImpl) spawnChildFromLeaveAttribute((URLsTypeImpl.class), 17, ___uri, ___local, ___qname));
                            return ;
                        case  18 :
                            state = 21;
                            continue outer;
                        case  19 :
                            _MultiDomain = ((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl) spawnChildFromLeaveAttribute((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl.class), 20, ___uri, ___local, ___qname));
                            return ;
                        case  21 :
                            state = 24;
                            continue outer;
                        case  22 :
                            _ReverseProxy = ((ReverseProxyTypeImpl) spawnChildFromLeaveAttribute((ReverseProxyTypeImpl.class), 23, ___uri, ___local, ___qname));
                            return ;
                        case  24 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * Text follows the same rule. In a spawn state it starts the pending child with the
             * text as its first event, in a skip state it moves ahead, and at state 24 it is
             * returned to the parent.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                state = 3;
                                continue outer;
                            case  1 :
                                _Validation = ((UIValidationTypeImpl) spawnChildFromText((UIValidationTypeImpl.class), 2, value));
                                return ;
                            case  3 :
                                state = 6;
                                continue outer;
                            case  4 :
                                _Creation = ((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl) spawnChildFromText((LwssoConfigTypeImpl.WebuiTypeImpl.CreationTypeImpl.class), 5, value));
                                return ;
                            case  6 :
                                state = 9;
                                continue outer;
                            case  7 :
                                _LoginURL = ((URLTypeImpl) spawnChildFromText((URLTypeImpl.class), 8, value));
                                return ;
                            case  9 :
                                state = 12;
                                continue outer;
                            case  10 :
                                _LogoutURLs = ((URLsTypeImpl) spawnChildFromText((URLsTypeImpl.class), 11, value));
                                return ;
                            case  12 :
                                state = 15;
                                continue outer;
                            case  13 :
                                _NonsecureURLs = ((URLsTypeImpl) spawnChildFromText((URLsTypeImpl.class), 14, value));
                                return ;
                            case  15 :
                                state = 18;
                                continue outer;
                            case  16 :
                                _ProtectedDomains = ((URLsTypeImpl) spawnChildFromText((URLsTypeImpl.class), 17, value));
                                return ;
                            case  18 :
                                state = 21;
                                continue outer;
                            case  19 :
                                _MultiDomain = ((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl) spawnChildFromText((LwssoConfigTypeImpl.WebuiTypeImpl.MultiDomainTypeImpl.class), 20, value));
                                return ;
                            case  21 :
                                state = 24;
                                continue outer;
                            case  22 :
                                _ReverseProxy = ((ReverseProxyTypeImpl) spawnChildFromText((ReverseProxyTypeImpl.class), 23, value));
                                return ;
                            case  24 :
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

    /**
     * The web-service section: optional inbound and outbound children and no attributes. Unlike
     * the other sections, its child objects may write their own element tags.
     */
    public static class WebServiceTypeImpl
        implements LwssoConfigType.WebServiceType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Typed by interface. The Unmarshaller stores InboundImpl and OutboundImpl objects here,
         * while the setters accept any implementation.
         */
        protected InboundType _Inbound;
        protected OutboundType _Outbound;
        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (LwssoConfigType.WebServiceType.class);
        }

        public InboundType getInbound() {
            return _Inbound;
        }

        public void setInbound(InboundType value) {
            _Inbound = value;
        }

        public OutboundType getOutbound() {
            return _Outbound;
        }

        public void setOutbound(OutboundType value) {
            _Outbound = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new LwssoConfigTypeImpl.WebServiceTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes inbound, then outbound, each only when non-null.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            if (_Inbound!= null) {
                // A value that implements javax.xml.bind.Element represents a whole element, so
                // only its body call is made and it writes its own tags.
                if (_Inbound instanceof javax.xml.bind.Element) {
                    context.childAsBody(((JAXBObject) _Inbound), "Inbound");
                } else {
                    context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "inbound");
                    context.childAsURIs(((JAXBObject) _Inbound), "Inbound");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _Inbound), "Inbound");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _Inbound), "Inbound");
                    context.endElement();
                }
            }
            if (_Outbound!= null) {
                // Outbound is handled the same way, under an outbound element when wrapping is
                // needed.
                if (_Outbound instanceof javax.xml.bind.Element) {
                    context.childAsBody(((JAXBObject) _Outbound), "Outbound");
                } else {
                    context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "outbound");
                    context.childAsURIs(((JAXBObject) _Outbound), "Outbound");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _Outbound), "Outbound");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _Outbound), "Outbound");
                    context.endElement();
                }
            }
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
            return (LwssoConfigType.WebServiceType.class);
        }

        /**
         * Lazy grammar cache in WebServiceTypeImpl's own static field.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Three states: 0 looks for inbound, 1 for outbound, and 2 returns to the parent. There is
         * no push, pop or end-tag state, because the InboundImpl or OutboundImpl handler is given
         * the start tag itself and is resumed from in the next state.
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
                return WebServiceTypeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            // The child starts on the inbound start tag, and this handler resumes
                            // at state 1. A second inbound in a row therefore fails the outbound
                            // test and goes back to the parent.
                            if (("inbound" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                _Inbound = ((InboundImpl) spawnChildFromEnterElement((InboundImpl.class), 1, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            // No inbound: retry the same event as a possible outbound.
                            state = 1;
                            continue outer;
                        case  1 :
                            if (("outbound" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                _Outbound = ((OutboundImpl) spawnChildFromEnterElement((OutboundImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            state = 2;
                            continue outer;
                        // Both optional children are behind, so the event belongs to the parent.
                        case  2 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                }
            }

            /**
             * With no push, pop or end-tag states, an end tag here only advances to state 2 and is
             * returned to the parent.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue outer;
                        case  1 :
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

            /**
             * Attribute events are not matched at this level; they advance to the hand-off in
             * state 2.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue outer;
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
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue outer;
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

            /**
             * Text skips to state 2 and is returned to the parent; a RuntimeException is reported
             * with the text.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                state = 1;
                                continue outer;
                            case  1 :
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

    /**
     * The lwssoPlugin section: a type attribute plus optional roleIntegration and groupIntegration
     * child elements. Its Unmarshaller reads the attribute first from the pushed set, then steps
     * through the two children.
     */
    public static class LwssoPluginTypeImpl
        implements LwssoConfigType.LwssoPluginType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Null when the type attribute is absent; serializeAttributes then omits it.
         */
        protected String _Type;
        protected RoleIntegrationType _RoleIntegration;
        protected GroupIntegrationType _GroupIntegration;
        public final static Class version = (JAXBVersion.class);
        private static Grammar schemaFragment;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (LwssoConfigType.LwssoPluginType.class);
        }

        public String getType() {
            return _Type;
        }

        public void setType(String value) {
            _Type = value;
        }

        public RoleIntegrationType getRoleIntegration() {
            return _RoleIntegration;
        }

        public void setRoleIntegration(RoleIntegrationType value) {
            _RoleIntegration = value;
        }

        public GroupIntegrationType getGroupIntegration() {
            return _GroupIntegration;
        }

        public void setGroupIntegration(GroupIntegrationType value) {
            _GroupIntegration = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new LwssoConfigTypeImpl.LwssoPluginTypeImpl.Unmarshaller(context);
        }

        /**
         * Writes roleIntegration, then groupIntegration, when present. The type value is not part
         * of the body: it goes out through serializeAttributes, inside the lwssoPlugin start tag
         * the parent writes.
         */
        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            if (_RoleIntegration!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "roleIntegration");
                context.childAsURIs(((JAXBObject) _RoleIntegration), "RoleIntegration");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _RoleIntegration), "RoleIntegration");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _RoleIntegration), "RoleIntegration");
                context.endElement();
            }
            if (_GroupIntegration!= null) {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "groupIntegration");
                context.childAsURIs(((JAXBObject) _GroupIntegration), "GroupIntegration");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _GroupIntegration), "GroupIntegration");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _GroupIntegration), "GroupIntegration");
                context.endElement();
            }
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            // type is emitted only when non-null, and verbatim.
            if (_Type!= null) {
                context.startAttribute("", "type");
                try {
                    context.text(((String) _Type), "Type");
                } catch (Exception e) {
                    // Failure handling matches the boolean attributes in EnableLWSSOTypeImpl, and
                    // endAttribute still runs when the utility returns.
                    com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return (LwssoConfigType.LwssoPluginType.class);
        }

        /**
         * Lazy grammar cache in LwssoPluginTypeImpl's own static field.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * States 0 to 2 handle the type attribute, 3 to 5 roleIntegration and 6 to 8
         * groupIntegration; state 9 returns to the parent. The attribute states behave as in
         * EnableLWSSOTypeImpl's handler, and the element states as in WebuiTypeImpl's.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return LwssoPluginTypeImpl.this;
            }

            /**
             * The first child start tag arrives in state 0, so type is read from the pushed
             * attributes before the tag is tested against roleIntegration. Example: lwssoPlugin
             * with type="t" whose first child is groupIntegration. State 0 eats t and moves to 3.
             * State 3 fails on groupIntegration and moves to 6. State 6 matches, pushes and stops
             * at 7.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  3 :
                            if (("roleIntegration" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 4;
                                return ;
                            }
                            state = 6;
                            continue outer;
                        // Any start tag while in state 4 is roleIntegration content and starts the
                        // RoleIntegrationTypeImpl child, which resumes this handler at 5.
                        case  4 :
                            _RoleIntegration = ((RoleIntegrationTypeImpl) spawnChildFromEnterElement((RoleIntegrationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        case  6 :
                            if (("groupIntegration" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 7;
                                return ;
                            }
                            state = 9;
                            continue outer;
                        case  7 :
                            _GroupIntegration = ((GroupIntegrationTypeImpl) spawnChildFromEnterElement((GroupIntegrationTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        // Both children are handled, so the start tag goes back to the parent.
                        case  9 :
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                }
            }

            /**
             * An end tag at state 0 is lwssoPlugin's own end when it has no children. type is
             * still read from the pushed set before the states run on to 9, and the end tag
             * returns to the parent.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        // In leaveElement, states 3 and 6 only skip forward; a child section can
                        // be opened only by its start tag.
                        case  3 :
                            state = 6;
                            continue outer;
                        case  4 :
                            _RoleIntegration = ((RoleIntegrationTypeImpl) spawnChildFromLeaveElement((RoleIntegrationTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        // Closes roleIntegration and pops the attributes pushed for it in state 3.
                        case  5 :
                            if (("roleIntegration" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        case  6 :
                            state = 9;
                            continue outer;
                        case  7 :
                            _GroupIntegration = ((GroupIntegrationTypeImpl) spawnChildFromLeaveElement((GroupIntegrationTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return ;
                        case  8 :
                            if (("groupIntegration" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                                context.popAttributes();
                                state = 9;
                                return ;
                            }
                            break;
                        case  9 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                }
            }

            /**
             * A separately delivered type attribute moves to state 1 so that handleText can store
             * its value. There is no case 1 here, so another attribute start before the value
             * reaches the base class.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            if (("type" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue outer;
                        case  3 :
                            state = 6;
                            continue outer;
                        case  4 :
                            _RoleIntegration = ((RoleIntegrationTypeImpl) spawnChildFromEnterAttribute((RoleIntegrationTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        case  6 :
                            state = 9;
                            continue outer;
                        case  7 :
                            _GroupIntegration = ((GroupIntegrationTypeImpl) spawnChildFromEnterAttribute((GroupIntegrationTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return ;
                        case  9 :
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
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        // After the type value has been stored, its end event moves on to the
                        // element states.
                        case  2 :
                            if (("type" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            state = 6;
                            continue outer;
                        case  4 :
                            _RoleIntegration = ((RoleIntegrationTypeImpl) spawnChildFromLeaveAttribute((RoleIntegrationTypeImpl.class), 5, ___uri, ___local, ___qname));
                            return ;
                        case  6 :
                            state = 9;
                            continue outer;
                        case  7 :
                            _GroupIntegration = ((GroupIntegrationTypeImpl) spawnChildFromLeaveAttribute((GroupIntegrationTypeImpl.class), 8, ___uri, ___local, ___qname));
                            return ;
                        case  9 :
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
                try {
                    int attIdx;
                    outer:
                    while (true) {
                        switch (state) {
                            case  0 :
                                attIdx = context.getAttribute("", "type");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 3;
                                    eatText1(v);
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            // The text is the type value from a separate attribute event; eatText1
                            // stores it as is.
                            case  1 :
                                state = 2;
                                eatText1(value);
                                return ;
                            case  3 :
                                state = 6;
                                continue outer;
                            case  4 :
                                _RoleIntegration = ((RoleIntegrationTypeImpl) spawnChildFromText((RoleIntegrationTypeImpl.class), 5, value));
                                return ;
                            case  6 :
                                state = 9;
                                continue outer;
                            case  7 :
                                _GroupIntegration = ((GroupIntegrationTypeImpl) spawnChildFromText((GroupIntegrationTypeImpl.class), 8, value));
                                return ;
                            case  9 :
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
             * Stores the type string unchanged, with no trimming or collapsing.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _Type = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

    }

    /**
     * Root handler: four optional sections in the order enableLWSSO, webui, web-service,
     * lwssoPlugin, with state 12 to return. Each section takes three states: match and push,
     * spawn, then match the end tag and pop. A section out of this order is not picked up here:
     * once the state has passed a section, a later start tag with its name falls through to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Handler for the root object; the context is shared with every child handler it starts.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * All four section fields assigned by this handler belong to the enclosing
         * LwssoConfigTypeImpl.
         */
        public Object owner() {
            return LwssoConfigTypeImpl.this;
        }

        /**
         * Start tags either select the next section or, in a spawn state, begin that section's
         * content.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("enableLWSSO" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // Pushing the enableLWSSO attributes lets EnableLWSSOTypeImpl's
                            // handler read its six values through context.getAttribute; the push
                            // is undone in state 2.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // No enableLWSSO: the same tag is tested as webui, and so on down the
                        // list. This forward skipping is what makes each section optional.
                        state = 3;
                        continue outer;
                    case  1 :
                        // Any event in state 1 starts the EnableLWSSOTypeImpl child. The object is
                        // stored now, and this handler resumes at 2 once the child returns
                        // control.
                        _EnableLWSSO = ((LwssoConfigTypeImpl.EnableLWSSOTypeImpl) spawnChildFromEnterElement((LwssoConfigTypeImpl.EnableLWSSOTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  3 :
                        if (("webui" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  4 :
                        // Same for webui, resuming at 5.
                        _Webui = ((LwssoConfigTypeImpl.WebuiTypeImpl) spawnChildFromEnterElement((LwssoConfigTypeImpl.WebuiTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  6 :
                        // The local name here is web-service, with the hyphen, matching
                        // serializeBody.
                        if (("web-service" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  7 :
                        // The WebServiceTypeImpl child is stored on its first content event, and
                        // its own handler then looks for inbound and outbound.
                        _WebService = ((LwssoConfigTypeImpl.WebServiceTypeImpl) spawnChildFromEnterElement((LwssoConfigTypeImpl.WebServiceTypeImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  9 :
                        if (("lwssoPlugin" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  10 :
                        _LwssoPlugin = ((LwssoConfigTypeImpl.LwssoPluginTypeImpl) spawnChildFromEnterElement((LwssoConfigTypeImpl.LwssoPluginTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                        return ;
                    // All sections are behind, so the start tag belongs to the parent handler.
                    case  12 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Worked case, enableLWSSO with mode="x" and no content. enterElement pushed the
         * attributes and set state 1. Here state 1 starts the child on the end tag, and the child
         * eats mode and hands the end tag back. State 2 then matches enableLWSSO, pops and moves
         * to 3. The enclosing element's end tag later skips 3, 6 and 9 and reverts at 12.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue outer;
                    case  1 :
                        _EnableLWSSO = ((LwssoConfigTypeImpl.EnableLWSSOTypeImpl) spawnChildFromLeaveElement((LwssoConfigTypeImpl.EnableLWSSOTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    // Only enableLWSSO's end tag closes this state; popping undoes the push made
                    // in state 0 and keeps pushes and pops paired.
                    case  2 :
                        if (("enableLWSSO" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        // A different end tag leaves the state as it is and goes to the base
                        // class.
                        break;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  4 :
                        _Webui = ((LwssoConfigTypeImpl.WebuiTypeImpl) spawnChildFromLeaveElement((LwssoConfigTypeImpl.WebuiTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  5 :
                        if (("webui" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 9;
                        continue outer;
                    case  7 :
                        _WebService = ((LwssoConfigTypeImpl.WebServiceTypeImpl) spawnChildFromLeaveElement((LwssoConfigTypeImpl.WebServiceTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case  8 :
                        if (("web-service" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue outer;
                    case  10 :
                        _LwssoPlugin = ((LwssoConfigTypeImpl.LwssoPluginTypeImpl) spawnChildFromLeaveElement((LwssoConfigTypeImpl.LwssoPluginTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return ;
                    case  11 :
                        if (("lwssoPlugin" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attribute events at the root only advance past absent sections or start a pending
         * section's handler; state 12 returns them to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue outer;
                    case  1 :
                        _EnableLWSSO = ((LwssoConfigTypeImpl.EnableLWSSOTypeImpl) spawnChildFromEnterAttribute((LwssoConfigTypeImpl.EnableLWSSOTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  4 :
                        _Webui = ((LwssoConfigTypeImpl.WebuiTypeImpl) spawnChildFromEnterAttribute((LwssoConfigTypeImpl.WebuiTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        state = 9;
                        continue outer;
                    case  7 :
                        _WebService = ((LwssoConfigTypeImpl.WebServiceTypeImpl) spawnChildFromEnterAttribute((LwssoConfigTypeImpl.WebServiceTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case  9 :
                        state = 12;
                        continue outer;
                    case  10 :
                        _LwssoPlugin = ((LwssoConfigTypeImpl.LwssoPluginTypeImpl) spawnChildFromEnterAttribute((LwssoConfigTypeImpl.LwssoPluginTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return ;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Mirrors enterAttribute for attribute end events.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue outer;
                    case  1 :
                        _EnableLWSSO = ((LwssoConfigTypeImpl.EnableLWSSOTypeImpl) spawnChildFromLeaveAttribute((LwssoConfigTypeImpl.EnableLWSSOTypeImpl.class), 2, ___uri, ___local, ___qname));
                        return ;
                    case  3 :
                        state = 6;
                        continue outer;
                    case  4 :
                        _Webui = ((LwssoConfigTypeImpl.WebuiTypeImpl) spawnChildFromLeaveAttribute((LwssoConfigTypeImpl.WebuiTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        state = 9;
                        continue outer;
                    case  7 :
                        _WebService = ((LwssoConfigTypeImpl.WebServiceTypeImpl) spawnChildFromLeaveAttribute((LwssoConfigTypeImpl.WebServiceTypeImpl.class), 8, ___uri, ___local, ___qname));
                        return ;
                    case  9 :
                        state = 12;
                        continue outer;
                    case  10 :
                        _LwssoPlugin = ((LwssoConfigTypeImpl.LwssoPluginTypeImpl) spawnChildFromLeaveAttribute((LwssoConfigTypeImpl.LwssoPluginTypeImpl.class), 11, ___uri, ___local, ___qname));
                        return ;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text between sections is skipped over. Text in a spawn state starts that section's
         * handler with the text as its first event.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue outer;
                        case  1 :
                            _EnableLWSSO = ((LwssoConfigTypeImpl.EnableLWSSOTypeImpl) spawnChildFromText((LwssoConfigTypeImpl.EnableLWSSOTypeImpl.class), 2, value));
                            return ;
                        case  3 :
                            state = 6;
                            continue outer;
                        case  4 :
                            _Webui = ((LwssoConfigTypeImpl.WebuiTypeImpl) spawnChildFromText((LwssoConfigTypeImpl.WebuiTypeImpl.class), 5, value));
                            return ;
                        case  6 :
                            state = 9;
                            continue outer;
                        case  7 :
                            _WebService = ((LwssoConfigTypeImpl.WebServiceTypeImpl) spawnChildFromText((LwssoConfigTypeImpl.WebServiceTypeImpl.class), 8, value));
                            return ;
                        case  9 :
                            state = 12;
                            continue outer;
                        case  10 :
                            _LwssoPlugin = ((LwssoConfigTypeImpl.LwssoPluginTypeImpl) spawnChildFromText((LwssoConfigTypeImpl.LwssoPluginTypeImpl.class), 11, value));
                            return ;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException during this routing is reported with the text that triggered
                // it; a SAXException is not caught and propagates.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
