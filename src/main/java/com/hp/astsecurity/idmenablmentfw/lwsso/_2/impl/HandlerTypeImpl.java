/*
 * Maps a handler element between objects and XML: an optional "classname" attribute held as a
 * string and an optional "properties" child held as a PropertiesType. Writing is split across
 * serializeURIs, serializeAttributes and serializeBody, which the serializer calls in that phase
 * order; each emits its part only when the matching field is non-null. Reading goes through the
 * inner Unmarshaller, whose integer state walks 0 to 6 through the attribute, the child element
 * and the hand-back to the parent handler. The inner handler writes straight into the outer
 * instance's fields.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

public class HandlerTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.HandlerType, com.sun.xml.bind.JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject
{

    /**
     * Null means the attribute was absent; it is filled by the unmarshaller and skipped on write
     * while null.
     */
    protected String _Classname;
    /**
     * Null means no child element; the unmarshaller assigns a PropertiesTypeImpl spawned from the
     * child's events.
     */
    protected com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType _Properties;
    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);

    public com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
        // Each call returns a new handler bound to this instance, so parsed values land in this
        // object's fields.
        return new HandlerTypeImpl.Unmarshaller(context);
    }

    public java.lang.String getClassname() {
        return _Classname;
    }

    public void setClassname(java.lang.String value) {
        _Classname = value;
    }

    public com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType getProperties() {
        return _Properties;
    }

    public void setProperties(com.hp.astsecurity.idmenablmentfw.lwsso._2.PropertiesType value) {
        _Properties = value;
    }

    public void serializeBody(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The calls follow the serializer's phases for a child element: namespace URIs, then
        // attributes, then body, each closed before the next starts.
        if (_Properties!= null) {
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "properties");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Properties), "Properties");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Properties), "Properties");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Properties), "Properties");
            context.endElement();
        }
    }

    public void serializeAttributes(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Leaving the field null drops the attribute from the output entirely.
        if (_Classname!= null) {
            context.startAttribute("", "classname");
            try {
                context.text(((java.lang.String) _Classname), "Classname");
            } catch (java.lang.Exception e) {
                // Conversion failures go to the shared handler, and if it returns, endAttribute
                // below still closes the attribute.
                com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * The type declares no namespaces of its own, so this phase writes nothing.
     */
    public void serializeURIs(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.HandlerType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is static, so it is deserialized once on first use and reused by all later
        // instances.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        // Each call wraps the shared grammar in a fresh declaration object.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.HandlerType.class);
    }

    // State machine that fills this object from SAX events: the optional "classname"
    // attribute first, then the optional "properties" child element.
    public class Unmarshaller
        extends com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            // Lets a handler begin at a later state instead of the constructor's default.
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the outer object being filled, not this handler.
            return HandlerTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Inside the loop, continue re-runs the switch with the same event after a state
            // change, so one event can pass through several states, and break hands it to the
            // superclass.
            L:
            while (true) {
                switch (state) {
                    case  0 :
                        // In state 0, any event other than the start of the classname attribute
                        // still looks up classname among the current element's attributes and
                        // consumes it, so the attribute is read whether or not it arrives as its
                        // own event.
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            // The state moves to 3 before the value is stored, so the next loop
                            // pass treats the attribute as handled.
                            state = 3;
                            eatText1(v);
                            continue L;
                        } else {
                            state = 3;
                            continue L;
                        }
                    case  3 :
                        // Example: with state 3 and the start tag of "properties" in the element
                        // namespace, the handler goes to state 4 and waits; any other element
                        // skips to state 6.
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // Saves the child's attributes for its handler; the matching pop
                            // happens when the properties end tag arrives in state 5.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // Any other element means properties is absent, so the event falls through
                        // to state 6 and is passed to the parent.
                        state = 6;
                        continue L;
                    case  4 :
                        // State 4 is the first event inside properties; the child handler takes
                        // over, and 5 is the state this handler resumes in when the child is done.
                        _Properties = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  6 :
                        // Gives control back to the parent handler, which receives the same event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break L;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The cast changes nothing; any exception is reported as a parse conversion
                // failure.
                _Classname = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            L:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue L;
                        } else {
                            state = 3;
                            continue L;
                        }
                    case  3 :
                        // An end tag while still in state 3 means there was no properties child,
                        // so parsing of this element ends via state 6.
                        state = 6;
                        continue L;
                    case  5 :
                        // Only the properties end tag closes state 5; any other end tag breaks out
                        // to the superclass.
                        if (("properties" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break L;
                    case  4 :
                        _Properties = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl) spawnChildFromLeaveElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break L;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            L:
            while (true) {
                switch (state) {
                    case  0 :
                        // The classname attribute start moves to state 1 to await its value text;
                        // any other attribute means classname is missing, so the event moves on to
                        // state 3.
                        if (("classname" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue L;
                    case  3 :
                        state = 6;
                        continue L;
                    case  4 :
                        _Properties = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl) spawnChildFromEnterAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break L;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            L:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "classname");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(v);
                            continue L;
                        } else {
                            state = 3;
                            continue L;
                        }
                    case  2 :
                        // Leaving the classname attribute after its value was read completes it
                        // and moves on to the child element.
                        if (("classname" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break L;
                    case  3 :
                        state = 6;
                        continue L;
                    case  4 :
                        _Properties = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl) spawnChildFromLeaveAttribute((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl.class), 5, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break L;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                L:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "classname");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue L;
                            } else {
                                state = 3;
                                continue L;
                            }
                        case  1 :
                            // In state 1 the text is the classname value; storing it and moving to
                            // state 2 waits for the attribute's end.
                            state = 2;
                            eatText1(value);
                            return ;
                        case  4 :
                            // Text arriving right after the properties start tag also starts the
                            // child handler, with 5 as the resume state.
                            _Properties = ((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl) spawnChildFromText((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PropertiesTypeImpl.class), 5, value));
                            return ;
                        case  3 :
                            state = 6;
                            continue L;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break L;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while dispatching text are reported with the text that caused
                // them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
