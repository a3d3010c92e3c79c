/*
 * Holds a UI validation element's ordered list of handler children, which the nested Unmarshaller
 * fills as parse events arrive and the three serialize methods write out. The Unmarshaller matches
 * five child element names in one namespace. It creates each child through
 * spawnChildFromEnterElement, appends it to the list from _getHandler, and hands any other event
 * back to its parent. The serialize methods walk that same list in order, passing each entry to
 * the XMLSerializer as a child named Handler. createRawValidator builds a grammar once, keeps it
 * in a static field, and wraps it in a new verifier declaration on each call.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class UIValidationTypeImpl
    implements com.hp.astsecurity.idmenablmentfw.lwsso._2.UIValidationType, JAXBObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable, com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject
{

    /**
     * Created lazily by _getHandler and null until then; the serialize methods treat null as an
     * empty list.
     */
    protected ListImpl _Handler;
    /**
     * Refers to the JAXBVersion class of this package.
     */
    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.hp.astsecurity.idmenablmentfw.lwsso._2.UIValidationType.class;
    }

    /**
     * Creates the backing list on first use, so every later caller, including the Unmarshaller,
     * appends to the same instance.
     */
    protected ListImpl _getHandler() {
        if (_Handler == null) {
            _Handler = new ListImpl(new java.util.ArrayList());
        }
        return _Handler;
    }

    /**
     * Returns the field's own list object, so entries added through it are written by later
     * serialization.
     */
    public List getHandler() {
        return this._getHandler();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new UIValidationTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // Reads the field directly instead of calling _getHandler, so serializing an object with
        // no handlers writes nothing and leaves the list uncreated.
        int len = ((_Handler == null)? 0 :_Handler.size());
        // ii is back to 1 before each inner pass, so each pass writes exactly one entry; with
        // three entries the inner loop runs three times and childAsBody gets indexes 0, 1 and 2 in
        // order.
        int ii = 1;
        while (idx!= len) {
            while ((ii> 0)&&(idx!= len)) {
                // Each entry is cast to JAXBObject; an entry of any other type makes this throw
                // ClassCastException.
                context.childAsBody(((JAXBObject) _Handler.get(idx++)), "Handler");
                ii = (ii- 1);
            }
            ii = (ii+ 1);
        }
    }

    /**
     * Uses the same one-entry-per-pass walk as serializeBody, handing each child to
     * childAsAttributes in list order.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Handler == null)? 0 :_Handler.size());
        int ii = 1;
        while (idx!= len) {
            while ((ii> 0)&&(idx!= len)) {
                context.childAsAttributes(((JAXBObject) _Handler.get(idx++)), "Handler");
                ii = (ii- 1);
            }
            ii = (ii+ 1);
        }
    }

    /**
     * Same walk again, handing each child to childAsURIs in list order.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Handler == null)? 0 :_Handler.size());
        int ii = 1;
        while (idx!= len) {
            while ((ii> 0)&&(idx!= len)) {
                context.childAsURIs(((JAXBObject) _Handler.get(idx++)), "Handler");
                ii = (ii- 1);
            }
            ii = (ii+ 1);
        }
    }

    /**
     * Reports the same interface class that PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.UIValidationType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built only on the first call and reused afterwards; each call still
        // returns a new REDocumentDeclaration around it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances through createRawValidator.
     */
    private static Grammar schemaFragment;

    // State 0 is the start state; in state 1 further handler elements are added
    // and anything else is handed back to the parent handler.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--");
        }

        /**
         * Lets a caller start the handler in a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, whose handler list this unmarshaller fills.
         */
        public Object owner() {
            return (UIValidationTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // Names are compared with ==, so a match needs the parser to supply the
                        // same String instances as these literals, such as interned strings. A
                        // match spawns a child handler for that element, passes 1 as the state to
                        // resume in, and appends the returned object to the list.
                        if (("in-ui-lwsso" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiLwssoImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiLwssoImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-ui-identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiIdentityManagementImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiIdentityManagementImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-basic-authentication" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InBasicAuthenticationImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InBasicAuthenticationImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-saml2" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSaml2Impl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSaml2Impl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-custom" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any element outside the five names ends this object's content, so the
                        // event goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // These five branches match the ones in state 1, so the first handler
                        // child is accepted the same way as later ones.
                        if (("in-ui-lwsso" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiLwssoImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiLwssoImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-ui-identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiIdentityManagementImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InUiIdentityManagementImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-basic-authentication" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InBasicAuthenticationImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InBasicAuthenticationImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-saml2" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSaml2Impl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InSaml2Impl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-custom" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getHandler().add(((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomImpl) spawnChildFromEnterElement((com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.InCustomImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // An unrecognized element moves to state 1 and the loop runs again, where
                        // it is handed to the parent; an unknown element in state 0 therefore
                        // takes one extra pass and then reverts.
                        state = 1;
                        continue;
                }
                break;
            }
            // Reached only when state is neither 0 nor 1, since both cases either return or
            // continue.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags, attributes and text are never part of this object's own content: state 0 first
         * moves to 1, and state 1 passes the event to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 1;
                        continue;
                }
                break;
            }
            // Reached only for a state other than 0 or 1.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Follows the same pattern as leaveElement for the start of an attribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 1;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Follows the same pattern for the end of an attribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 1;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text follows the same path as the other events, with its failures handled separately.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            state = 1;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while passing text upward is not rethrown here; it
                // goes to handleUnexpectedTextException together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
