/*
 * Holds an ordered list of inbound child objects and moves it to and from XML in the lwsso 2.0
 * namespace. On the way in, the inner Unmarshaller reads a run of in-identity-management,
 * in-lwsso, in-basic-authentication, in-saml, in-saml2 and in-custom elements, optionally closed
 * by in-validate, and appends each spawned child to the shared _Handler list in document order. On
 * the way out, the three serialize methods each walk that same list in order. createRawValidator
 * builds a verifier from a schema grammar that is parsed once and cached statically.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingContext;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.UnmarshallingEventHandler;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.ValidatableObject;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializable;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Every child that reading or writing touches sits in the single _Handler list, whatever its
 * element kind.
 */
public class InnerInboundTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerInboundType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getHandler first runs. The serialize methods read it directly and treat
     * null as an empty list, so writing out a fresh object never creates the list.
     */
    protected ListImpl _Handler;
    public final static java.lang.Class version = (com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.JAXBVersion.class);
    /**
     * Static, so every instance shares the grammar that createRawValidator parses on first use.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerInboundType.class);
    }

    /**
     * Hands back the instance that _getHandler stores, creating it if needed, so additions made
     * through the result land in _Handler.
     */
    public List getHandler() {
        return (this._getHandler());
    }

    /**
     * Each call builds a fresh inner handler bound to this object, so parsed children are added to
     * this instance's list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InnerInboundTypeImpl.Unmarshaller(context);
    }

    /**
     * Emits the body of each child in list order, passing "Handler" as the property name. Each
     * entry is cast to JAXBObject, so an entry of any other type fails here with a
     * ClassCastException.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException {
        // Both the index and the length start from a null-safe size, so a null list yields zero
        // iterations.
        int idx1 = 0;
        int len1;
        if (this._Handler == null) {
            len1 = 0;
        } else {
            len1 = this._Handler.size();
        }
        while (idx1!= len1) {
            context.childAsBody(((JAXBObject) this._Handler.get(idx1++)), "Handler");
        }
    }

    /**
     * Mirrors serializeBody but asks each child for its attributes; the order matches the body
     * pass.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx1 = 0;
        int len1;
        if (this._Handler == null) {
            len1 = 0;
        } else {
            len1 = this._Handler.size();
        }
        while (idx1!= len1) {
            context.childAsAttributes(((JAXBObject) this._Handler.get(idx1++)), "Handler");
        }
    }

    /**
     * Third pass over the same list, this time collecting each child's namespace URIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx1 = 0;
        int len1;
        if (this._Handler == null) {
            len1 = 0;
        } else {
            len1 = this._Handler.size();
        }
        while (idx1!= len1) {
            context.childAsURIs(((JAXBObject) this._Handler.get(idx1++)), "Handler");
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.InnerInboundType.class);
    }

    /**
     * Lazy creation: the first caller allocates an empty ArrayList-backed ListImpl, and later
     * callers get that same instance.
     */
    protected ListImpl _getHandler() {
        if (_Handler == null) {
            _Handler = new ListImpl(new ArrayList());
        }
        return _Handler;
    }

    /**
     * Every call returns a new declaration, but all of them share the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        // The check-then-assign on a static field is not synchronized, so concurrent first calls
        // may each deserialize before one result is kept.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * A state machine over parse events with states 0, 1 and 2. Example: for in-saml, in-validate
     * and then the parent's end tag, the handler adds the saml child in state 0, adds the validate
     * child after falling to state 1, and then, at state 2, hands the end tag back to the parent,
     * leaving two entries in the list.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        /**
         * Delegates to the public constructor and then overrides the state it set, so the handler
         * can resume mid-sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the unmarshalling runtime the enclosing instance that this handler fills.
         */
        public Object owner() {
            return (InnerInboundTypeImpl.this);
        }

        /**
         * The loop lets a state that does not match the element fall through to the next state and
         * retry the same event without returning.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws org.xml.sax.SAXException {
            LOOP:
            while (true) {
                switch (state) {
                    // Accepts the six inbound kinds but not in-validate. An in-validate arriving
                    // here moves to state 1 and is matched there.
                    case  0 :
                        // Names are compared with ==, by reference, so a match needs the parser to
                        // supply the same interned strings as these literals; equal but distinct
                        // strings fall through.
                        if (("in-identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            // The number passed with each child is 1, except 2 for in-validate,
                            // which are the same states the fallthrough steps reach.
                            InnerInboundTypeImpl.this._getHandler().add(((InIdentityManagementImpl) spawnChildFromEnterElement((InIdentityManagementImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-lwsso" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InLwssoImpl) spawnChildFromEnterElement((InLwssoImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-basic-authentication" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InBasicAuthenticationImpl) spawnChildFromEnterElement((InBasicAuthenticationImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-saml" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InSamlImpl) spawnChildFromEnterElement((InSamlImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-saml2" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InSaml2Impl) spawnChildFromEnterElement((InSaml2Impl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-custom" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InCustomImpl) spawnChildFromEnterElement((InCustomImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // No inbound kind matched, so the event is retried in state 1, which also
                        // allows in-validate.
                        state = 1;
                        continue LOOP;
                    // Any element reaching state 2 is outside this type's content, so control
                    // returns to the parent handler with the same event.
                    case  2 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Repeats state 0's checks and adds in-validate, which is the only element
                    // here spawned with 2, so at most one in-validate is read and it ends the run.
                    case  1 :
                        if (("in-identity-management" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InIdentityManagementImpl) spawnChildFromEnterElement((InIdentityManagementImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-lwsso" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InLwssoImpl) spawnChildFromEnterElement((InLwssoImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-basic-authentication" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InBasicAuthenticationImpl) spawnChildFromEnterElement((InBasicAuthenticationImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-saml" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InSamlImpl) spawnChildFromEnterElement((InSamlImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-saml2" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InSaml2Impl) spawnChildFromEnterElement((InSaml2Impl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-custom" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InCustomImpl) spawnChildFromEnterElement((InCustomImpl.class), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("in-validate" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            InnerInboundTypeImpl.this._getHandler().add(((InValidateImpl) spawnChildFromEnterElement((InValidateImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Still no match, so the run of children is over and state 2 passes the
                        // element up.
                        state = 2;
                        continue LOOP;
                    // Only a state outside 0 to 2 reaches this branch and the base class call
                    // below.
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * An end tag in any state ends this content. States 0 and 1 fall to 2, which returns the
         * event to the parent, so an empty element leaves the list null.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException {
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue LOOP;
                    case  1 :
                        state = 2;
                        continue LOOP;
                    case  2 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute is never part of this type's content, so it ends the run the same way an
         * end tag does.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException {
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue LOOP;
                    case  1 :
                        state = 2;
                        continue LOOP;
                    case  2 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Same fallthrough to state 2 and handoff to the parent as enterAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException {
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 1;
                        continue LOOP;
                    case  1 :
                        state = 2;
                        continue LOOP;
                    case  2 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is not content of this type either, so it is passed to the parent through the same
         * state chain.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException {
            try {
                LOOP:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 1;
                            continue LOOP;
                        case  1 :
                            state = 2;
                            continue LOOP;
                        case  2 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling the text goes to the base class's
                // text-error handler together with the text value, instead of escaping this
                // method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
