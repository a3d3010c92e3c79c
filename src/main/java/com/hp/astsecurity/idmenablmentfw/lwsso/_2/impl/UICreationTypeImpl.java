/*
 * Holds one UI creation setting and moves it between Java objects and XML in a single fixed
 * namespace. The setting is one LWSSO creation or one LWSSO creation reference, an optional SAML2
 * creation, and a list of custom creations. Writing goes through serializeURIs,
 * serializeAttributes and serializeBody, and each of them visits the children in the same order:
 * creation or reference, then SAML2, then the custom list. Reading goes the other way through the
 * inner Unmarshaller, a numbered-state handler that stores each recognised child into the
 * enclosing object's fields as SAX events arrive. The protected fields are the only state the two
 * directions share, and the custom list is allocated lazily by whichever side touches it first.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType;
import com.hp.astsecurity.idmenablmentfw.lwsso._2.UICreationType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the generated interface together with the runtime hooks for unmarshalling,
 * serialization and validation. Every getter, setter and serializer reads or writes the protected
 * fields below directly.
 */
public class UICreationTypeImpl implements UICreationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Custom creation items in document order. The field stays null until _getCustomCreation is
     * first called, and the serializers count null as zero items without allocating the list.
     */
    protected ListImpl _CustomCreation;
    /**
     * At most one of this field and _LWSSOCreationRef is written out. serializeBody emits this one
     * only while the reference is null, and emits the reference only while this one is null, so if
     * both are set neither is written.
     */
    protected LWSSOCreationType _LWSSOCreation;
    protected LWSSOCreationRefType _LWSSOCreationRef;
    /**
     * Optional child, written after the creation or reference and before the custom list whenever
     * it is non-null.
     */
    protected Saml2CreationType _Saml2Creation;
    public final static Class version = (JAXBVersion.class);
    /**
     * Parsed schema shared by every instance through the static field. It is filled on the first
     * createRawValidator call and reused on every later call.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class that getPrimaryInterface reports.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (UICreationType.class);
    }

    /**
     * Creates the backing list on first use, so a fresh object holds no list until something reads
     * or adds custom creations. Later calls return the same ListImpl instance.
     */
    protected ListImpl _getCustomCreation() {
        if (_CustomCreation == null) {
            _CustomCreation = new ListImpl(new ArrayList());
        }
        return _CustomCreation;
    }

    /**
     * Hands out the very instance held in _CustomCreation, so items added through the returned
     * list are the ones serializeBody later writes and the unmarshaller appends to.
     */
    public List getCustomCreation() {
        return this._getCustomCreation();
    }

    public LWSSOCreationType getLWSSOCreation() {
        return _LWSSOCreation;
    }

    /**
     * If _LWSSOCreationRef is still non-null, serializeBody skips both values. Clear the reference
     * first if this value should be written.
     */
    public void setLWSSOCreation(LWSSOCreationType value) {
        _LWSSOCreation = value;
    }

    public LWSSOCreationRefType getLWSSOCreationRef() {
        return _LWSSOCreationRef;
    }

    /**
     * Mirrors setLWSSOCreation: a non-null _LWSSOCreation alongside this value means serializeBody
     * writes neither of them.
     */
    public void setLWSSOCreationRef(LWSSOCreationRefType value) {
        _LWSSOCreationRef = value;
    }

    public Saml2CreationType getSaml2Creation() {
        return _Saml2Creation;
    }

    public void setSaml2Creation(Saml2CreationType value) {
        _Saml2Creation = value;
    }

    /**
     * Each call builds a new handler whose events write into this object's fields, so one object
     * can be refilled by a later parse.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int length = 0;
        // The length is read once, before any output. A null list counts as zero, so the loop at
        // the end is skipped without allocating the list.
        length = ((_CustomCreation) == null ? (0) : _CustomCreation.size());
        // Applies the either-or rule. With the creation set and the reference null, lwssoCreation
        // is written here. With both set, this branch and the inner branch below are both skipped,
        // and nothing is written for the pair.
        if ((_LWSSOCreationRef == null) && (_LWSSOCreation != null)) {
            // A value that is itself an Element writes its own start and end tags, so only its
            // body call is needed. Any other value gets an lwssoCreation wrapper built here around
            // its URIs, attributes and content.
            if ((_LWSSOCreation) instanceof Element) {
                context.childAsBody(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
            } else {
                // The wrapper is built in the serializer's staged order: open the tag, gather
                // namespace URIs, close the namespace declarations, write attributes, close the
                // attribute list, write content, then close the tag. Reordering these calls would
                // put output into the wrong stage of the start tag.
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoCreation");
                context.childAsURIs(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
                context.endElement();
            }
        } else {
            // Reached when the first test fails. Only a set reference with a null creation writes
            // lwssoCreationRef; when both are null, nothing is written for this pair.
            if ((_LWSSOCreationRef != null) && (_LWSSOCreation == null)) {
                if ((_LWSSOCreationRef) instanceof Element) {
                    context.childAsBody(((JAXBObject) _LWSSOCreationRef), "LWSSOCreationRef");
                } else {
                    context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "lwssoCreationRef");
                    context.childAsURIs(((JAXBObject) _LWSSOCreationRef), "LWSSOCreationRef");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _LWSSOCreationRef), "LWSSOCreationRef");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) _LWSSOCreationRef), "LWSSOCreationRef");
                    context.endElement();
                }
            }
        }
        // The optional SAML2 part uses the same Element test and the same staged wrapper sequence,
        // under the saml2Creation name.
        if (_Saml2Creation != null) {
            if ((_Saml2Creation) instanceof Element) {
                context.childAsBody(((JAXBObject) _Saml2Creation), "Saml2Creation");
            } else {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "saml2Creation");
                context.childAsURIs(((JAXBObject) _Saml2Creation), "Saml2Creation");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _Saml2Creation), "Saml2Creation");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Saml2Creation), "Saml2Creation");
                context.endElement();
            }
        }
        // Walks the custom items by index. Each branch advances idx exactly once, so three items
        // give three passes, and the loop stops when idx equals 3.
        while (idx != length) {
            if ((_CustomCreation.get(idx)) instanceof Element) {
                context.childAsBody(((JAXBObject) _CustomCreation.get(idx++)), "CustomCreation");
            } else {
                context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "customCreation");
                // idx_0 and idx_1 are throwaway copies, so the URI pass and the attribute pass
                // read the same item as the body pass. Only the final get(idx++) moves the loop to
                // the next item.
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject) _CustomCreation.get(idx_0++)), "CustomCreation");
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) _CustomCreation.get(idx_1++)), "CustomCreation");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _CustomCreation.get(idx++)), "CustomCreation");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int length = 0;
        length = ((_CustomCreation) == null ? (0) : _CustomCreation.size());
        // Chooses children exactly as serializeBody does but forwards only Element values.
        // Non-Element values get their own wrapper tag in serializeBody, and their attributes are
        // written on that wrapper there.
        if ((_LWSSOCreationRef == null) && (_LWSSOCreation != null)) {
            if ((_LWSSOCreation) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
            }
        } else {
            if ((_LWSSOCreationRef != null) && (_LWSSOCreation == null)) {
                if ((_LWSSOCreationRef) instanceof Element) {
                    context.childAsAttributes(((JAXBObject) _LWSSOCreationRef), "LWSSOCreationRef");
                }
            }
        }
        if (_Saml2Creation != null) {
            if ((_Saml2Creation) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Saml2Creation), "Saml2Creation");
            }
        }
        // Non-Element items only advance idx here. Without the else increment, the loop would
        // never get past the first such item.
        while (idx != length) {
            if ((_CustomCreation.get(idx)) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _CustomCreation.get(idx++)), "CustomCreation");
            } else {
                ++idx;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int length = 0;
        length = ((_CustomCreation) == null ? (0) : _CustomCreation.size());
        // Collects namespace URIs from the same children, with the same either-or rule for
        // creation and reference. Again only Element values contribute; wrapped values declare
        // theirs inside serializeBody between startElement and endNamespaceDecls.
        if ((_LWSSOCreationRef == null) && (_LWSSOCreation != null)) {
            if ((_LWSSOCreation) instanceof Element) {
                context.childAsURIs(((JAXBObject) _LWSSOCreation), "LWSSOCreation");
            }
        } else {
            if ((_LWSSOCreationRef != null) && (_LWSSOCreation == null)) {
                if ((_LWSSOCreationRef) instanceof Element) {
                    context.childAsURIs(((JAXBObject) _LWSSOCreationRef), "LWSSOCreationRef");
                }
            }
        }
        if (_Saml2Creation != null) {
            if ((_Saml2Creation) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Saml2Creation), "Saml2Creation");
            }
        }
        // Same index walk as serializeAttributes. The else branch keeps the loop moving past
        // non-Element items.
        while (idx != length) {
            if ((_CustomCreation.get(idx)) instanceof Element) {
                context.childAsURIs(((JAXBObject) _CustomCreation.get(idx++)), "CustomCreation");
            } else {
                ++idx;
            }
        }
    }

    /**
     * Reports UICreationType as the interface this implementation stands for, the same value
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return (UICreationType.class);
    }

    /**
     * Deserializes the schema fragment only while the static cache is empty. Every call then wraps
     * the shared grammar in a new REDocumentDeclaration, so each validator gets its own
     * declaration object over the same grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // SAX-driven state machine that fills this object's fields
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a handler resume at a given state. The public constructor runs first and state is
         * assigned afterwards, so startState replaces whatever the base constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Points the runtime at the enclosing object, which is the object whose fields these
         * events fill.
         */
        public Object owner() {
            return (UICreationTypeImpl.this);
        }

        /**
         * Each case does one of four things: consumes the event, jumps to another state with
         * continue and retries the switch on the same event, hands control back to the parent, or
         * breaks out to the base class. For example, in state 0 a customCreation start tag matches
         * nothing, so state moves from 0 to 1 to 4, where the item is appended to the list.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        // Names are compared with ==, so a match needs the incoming strings to be
                        // the same String instances as these literals; equal but distinct strings
                        // fall through. The child gets its own handler, and 4 is passed as the
                        // state to continue from once that child is done.
                        if (("saml2Creation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _Saml2Creation = ((Saml2CreationImpl) spawnChildFromEnterElement((Saml2CreationImpl.class), (4), ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("saml2Creation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 2;
                            return;
                        }
                        // saml2Creation is optional. Any other element moves to state 4 and is
                        // tried again there without being consumed.
                        if (true) {
                            state = 4;
                            continue;
                        }
                    case  4:
                        // The first custom item is appended to the list. From both state 4 and
                        // state 5 the resume state is 5, so each further customCreation tag is
                        // appended after the previous one.
                        if (("customCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getCustomCreation().add(((CustomCreationImpl) spawnChildFromEnterElement((CustomCreationImpl.class), (5), ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("customCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 6;
                            return;
                        }
                        if (true) {
                            state = 5;
                            continue;
                        }
                    case  5:
                        if (("customCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _getCustomCreation().add(((CustomCreationImpl) spawnChildFromEnterElement((CustomCreationImpl.class), (5), ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("customCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 6;
                            return;
                        }
                        // State 5 accepts only more customCreation elements. Any other element
                        // means this object has ended, and the event is passed back to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0:
                        // Opening state: expects lwssoCreation or lwssoCreationRef. The child is
                        // stored in the matching field, and parsing resumes at state 1, where
                        // SAML2 may follow.
                        if (("lwssoCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _LWSSOCreation = ((LwssoCreationImpl) spawnChildFromEnterElement((LwssoCreationImpl.class), (1), ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("lwssoCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return;
                        }
                        if (("lwssoCreationRef" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _LWSSOCreationRef = ((LwssoCreationRefImpl) spawnChildFromEnterElement((LwssoCreationRefImpl.class), (1), ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("lwssoCreationRef" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return;
                        }
                        // With neither LWSSO element present, the handler moves to state 1 and
                        // retries the same element there.
                        if (true) {
                            state = 1;
                            continue;
                        }
                    case  6:
                        // Attribute-waiting state. If the expected attribute is still pending on
                        // the current element, consumeAttribute processes it, which can install a
                        // new handler, so the element event is re-sent to whichever handler is
                        // current afterwards.
                        attIdx = (context.getAttribute("", "classname"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case  8:
                        attIdx = (context.getAttribute("", "id"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = (context.getAttribute("", "useHTTPOnly"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // A lwssoValidationRef child here is read as a LWSSOCreationRefTypeImpl
                        // that replaces _LWSSOCreationRef, and parsing resumes at state 9.
                        if (("lwssoValidationRef" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _LWSSOCreationRef = ((LWSSOCreationRefTypeImpl) spawnChildFromEnterElement((LWSSOCreationRefTypeImpl.class), (9), ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  10:
                        attIdx = (context.getAttribute("", "useHTTPOnly"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = (context.getAttribute("", "id"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // Either a domain child or a crypto child starts an LWSSOCreationTypeImpl
                        // that becomes _LWSSOCreation. Both resume at state 11, where the closing
                        // lwssoCreation tag is expected.
                        if (("domain" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _LWSSOCreation = ((LWSSOCreationTypeImpl) spawnChildFromEnterElement((LWSSOCreationTypeImpl.class), (11), ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("crypto" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            _LWSSOCreation = ((LWSSOCreationTypeImpl) spawnChildFromEnterElement((LWSSOCreationTypeImpl.class), (11), ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  2:
                        attIdx = (context.getAttribute("", "privateKeyAlias"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                }
                break;
            }
            // Events that no state accepted go to the base class handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags run through the same states. States 0, 1, 4 and 5 chain through continue until
         * state 5 hands the event to the parent. For example, an end tag seen in state 0 walks 0
         * to 1 to 4 to 5 and returns control to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        if (true) {
                            state = 4;
                            continue;
                        }
                    case  4:
                        if (true) {
                            state = 5;
                            continue;
                        }
                    case  5:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  7:
                        // A closing tag for a part whose attributes were pushed on entry pops them
                        // and returns to the state after that part. For customCreation that is
                        // state 5, so more custom items may follow.
                        if (("customCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return;
                        }
                        break;
                    case  6:
                        // As in enterElement, a still-pending expected attribute is consumed
                        // first, and the end event is replayed to the current handler.
                        attIdx = (context.getAttribute("", "classname"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  0:
                        if (true) {
                            state = 1;
                            continue;
                        }
                    case  9:
                        // Closing lwssoCreationRef pops its attributes and moves to state 1, the
                        // same state a spawned LWSSO child resumes in.
                        if (("lwssoCreationRef" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return;
                        }
                        break;
                    case  8:
                        attIdx = (context.getAttribute("", "id"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = (context.getAttribute("", "useHTTPOnly"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  11:
                        // Closing lwssoCreation also lands in state 1, so the creation and the
                        // reference lead to the same SAML2 step.
                        if (("lwssoCreation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return;
                        }
                        break;
                    case  10:
                        attIdx = (context.getAttribute("", "useHTTPOnly"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = (context.getAttribute("", "id"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  3:
                        // Closing saml2Creation moves to state 4, where the custom list begins.
                        if (("saml2Creation" == ___local)&&("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return;
                        }
                        break;
                    case  2:
                        attIdx = (context.getAttribute("", "privateKeyAlias"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are handled only in the four attribute-waiting states. In states 0, 1, 4 and
         * 5, any attribute passes through the chain and is reverted to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        if (true) {
                            state = 4;
                            continue;
                        }
                    case  4:
                        if (true) {
                            state = 5;
                            continue;
                        }
                    case  5:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  0:
                        if (true) {
                            state = 1;
                            continue;
                        }
                    case  6:
                        // A classname attribute starts a CustomCreationTypeImpl that is appended
                        // to the list. The handler resumes at state 7, which waits for the closing
                        // customCreation tag.
                        if (("classname" == ___local)&&("" == ___uri)) {
                            _getCustomCreation().add(((CustomCreationTypeImpl) spawnChildFromEnterAttribute((CustomCreationTypeImpl.class), (7), ___uri, ___local, ___qname)));
                            return;
                        }
                        break;
                    case  8:
                        // Either id or useHTTPOnly begins the reference child. Both spawn the same
                        // class and resume at state 9.
                        if (("id" == ___local)&&("" == ___uri)) {
                            _LWSSOCreationRef = ((LWSSOCreationRefTypeImpl) spawnChildFromEnterAttribute((LWSSOCreationRefTypeImpl.class), (9), ___uri, ___local, ___qname));
                            return;
                        }
                        if (("useHTTPOnly" == ___local)&&("" == ___uri)) {
                            _LWSSOCreationRef = ((LWSSOCreationRefTypeImpl) spawnChildFromEnterAttribute((LWSSOCreationRefTypeImpl.class), (9), ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case  10:
                        // useHTTPOnly or id begins the creation child, which resumes at state 11.
                        if (("useHTTPOnly" == ___local)&&("" == ___uri)) {
                            _LWSSOCreation = ((LWSSOCreationTypeImpl) spawnChildFromEnterAttribute((LWSSOCreationTypeImpl.class), (11), ___uri, ___local, ___qname));
                            return;
                        }
                        if (("id" == ___local)&&("" == ___uri)) {
                            _LWSSOCreation = ((LWSSOCreationTypeImpl) spawnChildFromEnterAttribute((LWSSOCreationTypeImpl.class), (11), ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                    case  2:
                        // privateKeyAlias begins the SAML2 child. State 3 then waits for the
                        // closing saml2Creation tag.
                        if (("privateKeyAlias" == ___local)&&("" == ___uri)) {
                            _Saml2Creation = ((Saml2CreationTypeImpl) spawnChildFromEnterAttribute((Saml2CreationTypeImpl.class), (3), ___uri, ___local, ___qname));
                            return;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Follows the same routing as leaveElement: a pending expected attribute is consumed and
         * the event replayed, and states 0, 1, 4 and 5 chain on to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        if (true) {
                            state = 4;
                            continue;
                        }
                    case  4:
                        if (true) {
                            state = 5;
                            continue;
                        }
                    case  5:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  6:
                        attIdx = (context.getAttribute("", "classname"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  0:
                        if (true) {
                            state = 1;
                            continue;
                        }
                    case  8:
                        attIdx = (context.getAttribute("", "id"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = (context.getAttribute("", "useHTTPOnly"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  10:
                        attIdx = (context.getAttribute("", "useHTTPOnly"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = (context.getAttribute("", "id"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  2:
                        attIdx = (context.getAttribute("", "privateKeyAlias"));
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 0, 1, 4 and 5 ends this object and goes to the parent. In an
         * attribute-waiting state, the pending attribute is consumed first and the text is then
         * passed to the current handler.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1:
                            if (true) {
                                state = 4;
                                continue;
                            }
                        case  4:
                            if (true) {
                                state = 5;
                                continue;
                            }
                        case  5:
                            revertToParentFromText(value);
                            return;
                        case  6:
                            attIdx = (context.getAttribute("", "classname"));
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            break;
                        case  0:
                            if (true) {
                                state = 1;
                                continue;
                            }
                        case  8:
                            attIdx = (context.getAttribute("", "id"));
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = (context.getAttribute("", "useHTTPOnly"));
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            break;
                        case  10:
                            attIdx = (context.getAttribute("", "useHTTPOnly"));
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = (context.getAttribute("", "id"));
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            break;
                        case  2:
                            attIdx = (context.getAttribute("", "privateKeyAlias"));
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while routing text is handed, together with the text,
                // to handleUnexpectedTextException rather than propagating from this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
