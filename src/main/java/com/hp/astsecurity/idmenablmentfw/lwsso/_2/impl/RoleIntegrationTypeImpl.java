/*
 * Maps a RoleIntegration XML element to an object holding four string attributes: caseConversion,
 * fromLWSSO2Plugin, fromPlugin2LWSSO and rolePrefix. The getters and setters read and write the
 * same four fields that serializeAttributes writes out and that the inner Unmarshaller fills while
 * reading. The Unmarshaller is a state machine over one shared state integer. Its lookup states 0,
 * 3, 6 and 9 pull attributes from the context in a fixed order and end in state 12, which hands
 * control back to the parent handler. Attributes delivered as separate events pass through states
 * 1–2, 4–5, 7–8 and 10–11 instead. createRawValidator supplies a schema-based validator and caches
 * the grammar in a static field.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.RoleIntegrationType;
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

/**
 * Implementation of the class that represents the RoleIntegration element
 * 
 */
public class RoleIntegrationTypeImpl implements RoleIntegrationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Raw attribute text, stored without trimming or type conversion; null means the attribute was
     * never set or read.
     */
    protected String _FromPlugin2LWSSO;
    protected String _RolePrefix;
    protected String _CaseConversion;
    protected String _FromLWSSO2Plugin;
    /**
     * Public constant tying this class to JAXBVersion.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances, built on the first createRawValidator call and reused by
     * later calls.
     */
    private static Grammar schemaFragment;

    /**
     * Gives the same RoleIntegrationType interface that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return (RoleIntegrationType.class);
    }

    /**
     * Gets the value of the FromPlugin2LWSSO attribute.
     * 
     */
    public String getFromPlugin2LWSSO()
    {
        return _FromPlugin2LWSSO;
    }

    /**
     * Sets the value of the FromPlugin2LWSSO attribute.
     * 
     */
    public void setFromPlugin2LWSSO(String value)
    {
        // The fromPlugin2LWSSO attribute is written by serializeAttributes even when this value is
        // null.
        _FromPlugin2LWSSO = value;
    }

    /**
     * Gets the value of the RolePrefix attribute.
     * 
     */
    public String getRolePrefix()
    {
        return _RolePrefix;
    }

    /**
     * Sets the value of the RolePrefix attribute.
     * 
     */
    public void setRolePrefix(String value)
    {
        // A null value leaves the rolePrefix attribute out of serialized output.
        _RolePrefix = value;
    }

    /**
     * Gets the value of the CaseConversion attribute.
     * 
     */
    public String getCaseConversion()
    {
        return _CaseConversion;
    }

    /**
     * Sets the value of the CaseConversion attribute.
     * 
     */
    public void setCaseConversion(String value)
    {
        // A null value leaves the caseConversion attribute out of serialized output.
        _CaseConversion = value;
    }

    /**
     * Gets the value of the FromLWSSO2Plugin attribute.
     * 
     */
    public String getFromLWSSO2Plugin()
    {
        return _FromLWSSO2Plugin;
    }

    /**
     * Sets the value of the FromLWSSO2Plugin attribute.
     * 
     */
    public void setFromLWSSO2Plugin(String value)
    {
        // The fromLWSSO2Plugin attribute is written by serializeAttributes even when this value is
        // null.
        _FromLWSSO2Plugin = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        // Each call returns a new handler bound to this instance, so the attributes it parses land
        // in this object's fields.
        return new Unmarshaller(context);
    }

    /**
     * The element has no child content, so the body writes nothing; all data travels in
     * attributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // caseConversion is optional: it is emitted only when set, and it comes first to match the
        // order the Unmarshaller reads.
        if (_CaseConversion!= null) {
            context.startAttribute("", "caseConversion");
            try {
                context.text(_CaseConversion, "CaseConversion");
            } catch (Exception e) {
                // A conversion failure is reported through Util with this object as the source, so
                // serialization does not stop with an exception here.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // fromLWSSO2Plugin and fromPlugin2LWSSO are emitted unconditionally, with no null check,
        // matching the reader, which treats them as required.
        context.startAttribute("", "fromLWSSO2Plugin");
        try {
            context.text(_FromLWSSO2Plugin, "FromLWSSO2Plugin");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "fromPlugin2LWSSO");
        try {
            context.text(_FromPlugin2LWSSO, "FromPlugin2LWSSO");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // rolePrefix is optional and is written last, mirroring lookup state 9 in the
        // Unmarshaller.
        if (_RolePrefix!= null) {
            context.startAttribute("", "rolePrefix");
            try {
                context.text(_RolePrefix, "RolePrefix");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Registers no namespace URIs, since every attribute uses the empty namespace "".
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        return (RoleIntegrationType.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        // Lazy one-time build of the shared grammar; every call still wraps it in a fresh
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads attributes in the fixed order caseConversion, fromLWSSO2Plugin, fromPlugin2LWSSO,
     * rolePrefix. Each SAX callback first tries the attribute expected by the current state. The
     * first and last are optional and are skipped when absent. For the middle two, a missing
     * attribute in enterElement, leaveElement and enterAttribute falls through to the base-class
     * handler instead of advancing.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context and a fixed descriptor string to the base handler; the starting
            // state comes from the base class.
            super(context, "-------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            // Lets a caller resume parsing partway through the attribute sequence by setting state
            // after normal construction.
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing RoleIntegrationTypeImpl, the object whose fields this handler
            // fills.
            return (RoleIntegrationTypeImpl.this);
        }

        /**
         * The first child element ends attribute parsing. For example, with only
         * fromLWSSO2Plugin="a" and fromPlugin2LWSSO="b" present, state 0 finds no caseConversion
         * and moves to 3. State 3 eats "a" and moves to 6, state 6 eats "b" and moves to 9, state
         * 9 finds no rolePrefix and moves to 12, and state 12 reverts to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "caseConversion");
                        if (attIdx >= 0) {
                            // The state is advanced before the eat call, so the loop's next pass
                            // looks for the following attribute even if the eat reports an error.
                            final String vcaseConversion = context.eatAttribute(attIdx);
                            state  = 3;
                            eatCaseConversion(vcaseConversion);
                            continue;
                        }
                        // caseConversion is optional, so its absence simply moves on to the
                        // fromLWSSO2Plugin lookup.
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "fromLWSSO2Plugin");
                        if (attIdx >= 0) {
                            final String vFromLWSSO2Plugin = context.eatAttribute(attIdx);
                            state  = 6;
                            eatFromLWSSO2Plugin(vFromLWSSO2Plugin);
                            continue;
                        }
                        // A missing fromLWSSO2Plugin leaves the state unchanged and exits the
                        // switch to the base-class enterElement call below.
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "fromPlugin2LWSSO");
                        if (attIdx >= 0) {
                            final String vFromPlugin2LWSSO = context.eatAttribute(attIdx);
                            state  = 9;
                            eatFromPlugin2LWSSO(vFromPlugin2LWSSO);
                            continue;
                        }
                        // Same as state 3: a missing fromPlugin2LWSSO goes to the base-class
                        // handler.
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "rolePrefix");
                        if (attIdx >= 0) {
                            final String vrolePrefix = context.eatAttribute(attIdx);
                            state  = 12;
                            eatRolePrefix(vrolePrefix);
                            continue;
                        }
                        // rolePrefix is optional, so its absence completes the sequence.
                        state = 12;
                        continue;
                    case  12 :
                        // All attributes are handled; the parent handler receives this same
                        // element event to process.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached only from a break, that is a state with no matching case or a missing
                // required attribute; the loop then exits.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true) ;
        }

        private void eatFromPlugin2LWSSO(final String value)
            throws SAXException
        {
            try {
                // Assigns the raw string to the outer object's field; any exception goes to
                // handleParseConversionException instead of propagating directly.
                RoleIntegrationTypeImpl.this._FromPlugin2LWSSO = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatRolePrefix(final String value)
            throws SAXException
        {
            try {
                // Same pattern as eatFromPlugin2LWSSO, filling the rolePrefix field.
                RoleIntegrationTypeImpl.this._RolePrefix = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatCaseConversion(final String value)
            throws SAXException
        {
            try {
                // Same pattern, filling the caseConversion field.
                RoleIntegrationTypeImpl.this._CaseConversion = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatFromLWSSO2Plugin(final String value)
            throws SAXException
        {
            try {
                // Same pattern, filling the fromLWSSO2Plugin field.
                RoleIntegrationTypeImpl.this._FromLWSSO2Plugin = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the enterElement attribute scan because the end tag can be the first event after
         * the start tag, as with an element that has no children. The attributes are consumed
         * here, and then state 12 passes the end event to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "caseConversion");
                        if (attIdx >= 0) {
                            final String vcaseConversion = context.eatAttribute(attIdx);
                            state  = 3;
                            eatCaseConversion(vcaseConversion);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "fromLWSSO2Plugin");
                        if (attIdx >= 0) {
                            final String vFromLWSSO2Plugin = context.eatAttribute(attIdx);
                            state  = 6;
                            eatFromLWSSO2Plugin(vFromLWSSO2Plugin);
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "fromPlugin2LWSSO");
                        if (attIdx >= 0) {
                            final String vFromPlugin2LWSSO = context.eatAttribute(attIdx);
                            state  = 9;
                            eatFromPlugin2LWSSO(vFromPlugin2LWSSO);
                            continue;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "rolePrefix");
                        if (attIdx >= 0) {
                            final String vrolePrefix = context.eatAttribute(attIdx);
                            state  = 12;
                            eatRolePrefix(vrolePrefix);
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true) ;
        }

        /**
         * Handles attributes delivered as separate events rather than read from the context. A
         * matching name moves the handler to 1, 4, 7 or 10, where handleText expects the value.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // Matching uses the local name plus an empty namespace URI; the qualified
                        // name is ignored.
                        if (("caseConversion" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        // If the incoming attribute is not caseConversion, that optional slot is
                        // skipped and the same attribute is retried against state 3.
                        state = 3;
                        continue;
                    case  3 :
                        if (("fromLWSSO2Plugin" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        // A different attribute arriving where fromLWSSO2Plugin is required falls
                        // through to the base-class enterAttribute.
                        break;
                    case  6 :
                        if (("fromPlugin2LWSSO" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  9 :
                        if (("rolePrefix" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        // A non-rolePrefix attribute skips the optional slot and reaches state 12,
                        // which hands the attribute to the parent.
                        state = 12;
                        continue;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true) ;
        }

        /**
         * The states 2, 5, 8 and 11 reached by handleText close their attribute and move to the
         * next lookup state. Lookup states rerun the context scan, the same as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "caseConversion");
                        if (attIdx >= 0) {
                            final String vcaseConversion = context.eatAttribute(attIdx);
                            state  = 3;
                            eatCaseConversion(vcaseConversion);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        // Closing caseConversion after its text was eaten resumes at state 3, the
                        // fromLWSSO2Plugin lookup.
                        if (("caseConversion" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "fromLWSSO2Plugin");
                        if (attIdx >= 0) {
                            final String vFromLWSSO2Plugin = context.eatAttribute(attIdx);
                            state  = 6;
                            eatFromLWSSO2Plugin(vFromLWSSO2Plugin);
                            continue;
                        }
                        break;
                    case  5 :
                        if (("fromLWSSO2Plugin" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "fromPlugin2LWSSO");
                        if (attIdx >= 0) {
                            final String vFromPlugin2LWSSO = context.eatAttribute(attIdx);
                            state  = 9;
                            eatFromPlugin2LWSSO(vFromPlugin2LWSSO);
                            continue;
                        }
                        break;
                    case  8 :
                        if (("fromPlugin2LWSSO" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "rolePrefix");
                        if (attIdx >= 0) {
                            final String vrolePrefix = context.eatAttribute(attIdx);
                            state  = 12;
                            eatRolePrefix(vrolePrefix);
                            continue;
                        }
                        state = 12;
                        continue;
                    case  11 :
                        // Closing rolePrefix reaches state 12, so the next event returns control
                        // to the parent.
                        if (("rolePrefix" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                // A state or attribute name that does not match leads here, and the loop exits
                // after the base-class call.
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true) ;
        }

        /**
         * Text in states 1, 4, 7 and 10 is the value of the attribute just entered. It is stored
         * and the state moves on to the matching close state. In lookup states the handler first
         * drains attributes from the context the same way enterElement does.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "caseConversion");
                            if (attIdx >= 0) {
                                final String vcaseConversion = context.eatAttribute(attIdx);
                                state  = 3;
                                eatCaseConversion(vcaseConversion);
                                continue;
                            }
                            state = 3;
                            continue;
                        // Value for caseConversion; state 2 then waits for leaveAttribute.
                        case  1 :
                            state = 2;
                            eatCaseConversion(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "fromLWSSO2Plugin");
                            if (attIdx >= 0) {
                                final String vFromLWSSO2Plugin = context.eatAttribute(attIdx);
                                state  = 6;
                                eatFromLWSSO2Plugin(vFromLWSSO2Plugin);
                                continue;
                            }
                            // Unlike enterElement, a missing required fromLWSSO2Plugin here
                            // returns quietly without calling the base class.
                            return;
                        case  4 :
                            state = 5;
                            eatFromLWSSO2Plugin(value);
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "fromPlugin2LWSSO");
                            if (attIdx >= 0) {
                                final String vFromPlugin2LWSSO = context.eatAttribute(attIdx);
                                state  = 9;
                                eatFromPlugin2LWSSO(vFromPlugin2LWSSO);
                                continue;
                            }
                            // Same quiet return when fromPlugin2LWSSO is missing.
                            return;
                        case  7 :
                            state = 8;
                            eatFromPlugin2LWSSO(value);
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "rolePrefix");
                            if (attIdx >= 0) {
                                final String vrolePrefix = context.eatAttribute(attIdx);
                                state  = 12;
                                eatRolePrefix(vrolePrefix);
                                continue;
                            }
                            state = 12;
                            continue;
                        case  10 :
                            state = 11;
                            eatRolePrefix(value);
                            return;
                        case  12 :
                            // After all attributes the text belongs to the parent, which receives
                            // it unchanged.
                            revertToParentFromText(value);
                            return;
                    }
                    // Text arriving in any close state (2, 5, 8, 11) or another unmatched state is
                    // ignored.
                    return;
                } while (true) ;
            } catch (RuntimeException e) {
                // Runtime failures during the scan or the eat calls are reported together with the
                // offending text through the base handler.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
