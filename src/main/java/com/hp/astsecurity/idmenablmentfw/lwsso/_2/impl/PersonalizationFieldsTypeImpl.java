/*
 * Maps a sequence of zero or more personalizationField elements in the lwsso 2.0 namespace to and
 * from a list of PersonalizationFieldTypeImpl objects. The list lives in _PersonalizationField, is
 * created lazily, and is shared by the getter, the serializer and the nested Unmarshaller, which
 * appends to it while parsing. Serialization walks the list and writes one wrapper element per
 * item, leaving each item's namespaces, attributes and body to the item itself. Unmarshalling is a
 * small state machine driven by enter, leave and text callbacks. It hands control back to the
 * parent handler once no further personalizationField element follows.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl;

import com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldsType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PersonalizationFieldsTypeImpl implements com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Returns the live backing list, so items that callers add here are the ones serializeBody
     * later writes.
     */
    public List getPersonalizationField()
    {
        return _getPersonalizationField();
    }

    /**
     * Creates the list on first use. Until then the field stays null, which the serialize methods
     * treat as an empty list.
     */
    protected ListImpl _getPersonalizationField()
    {
        if(_PersonalizationField == null)
            _PersonalizationField = new ListImpl(new ArrayList());
        return _PersonalizationField;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // A null or empty list gives len 0, so the loop ends at once and nothing is written. With
        // two items, the loop runs for idx 0 and 1 and stops when idx reaches 2.
        int len = _PersonalizationField == null ? 0 : _PersonalizationField.size();
        do
        {
            if(idx == len)
                break;
            context.startElement("http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0", "personalizationField");
            // idx2 copies idx so the same item feeds the namespace and attribute passes. Only the
            // body call advances idx to the next item. The calls must run in this order because
            // the serializer builds each start tag this way: URIs, end of namespace declarations,
            // attributes, end of attributes, then body.
            int idx2 = idx;
            context.childAsURIs((JAXBObject)_PersonalizationField.get(idx2++), "PersonalizationField");
            context.endNamespaceDecls();
            idx2 = idx;
            context.childAsAttributes((JAXBObject)_PersonalizationField.get(idx2++), "PersonalizationField");
            context.endAttributes();
            context.childAsBody((JAXBObject)_PersonalizationField.get(idx++), "PersonalizationField");
            context.endElement();
        } while(true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _PersonalizationField == null ? 0 : _PersonalizationField.size();
        do
        {
            if(idx == len)
                break;
            idx++;
        } while(true);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _PersonalizationField == null ? 0 : _PersonalizationField.size();
        do
        {
            if(idx == len)
                break;
            idx++;
        } while(true);
    }

    public Class getPrimaryInterface()
    {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldsType.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        // Builds the grammar once and keeps it in a static field, so later calls on any instance
        // reuse it. Each call still wraps it in a fresh REDocumentDeclaration.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.hp.astsecurity.idmenablmentfw.lwsso._2.PersonalizationFieldsType.class);
    }

    protected ListImpl _PersonalizationField;
    public static final Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    /**
     * States: 0 is the start; 1 is inside a personalizationField waiting for headerName; 2 is
     * after the child item has taken its content, waiting for the end tag; 3 is after a complete
     * element, where another may begin or the sequence ends.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

    public Unmarshaller(UnmarshallingContext context)
    {
        super(context, "----");
    }

    /**
     * Lets a handler resume at a given state instead of 0.
     */
    protected Unmarshaller(UnmarshallingContext context, int state)
    {
        this(context);
        this.state = state;
    }

    public Object owner()
    {
        return PersonalizationFieldsTypeImpl.this;
    }

    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
        throws SAXException
    {
        do
        {
            // An event the current state does not match breaks out of the loop and goes to the
            // superclass handler.
            switch(state)
            {
            case 0:
                if("personalizationField" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                // Any other element in state 0 means the sequence may be empty, so the state moves
                // to 3 and the loop reprocesses the same event there.
                state = 3;
                continue;

            case 1:
                if("headerName" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                {
                    // The headerName start tag belongs to the item, so a
                    // PersonalizationFieldTypeImpl handler is spawned for it and its object is
                    // appended to the list. State 2 is where leaveElement expects the closing
                    // personalizationField tag.
                    _getPersonalizationField().add(((PersonalizationFieldTypeImpl) (spawnChildFromEnterElement(com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.PersonalizationFieldTypeImpl.class, 2, ___uri, ___local, ___qname, __atts))));
                    return;
                }
                break;

            case 3:
                // For example, two consecutive personalizationField elements trace 0, 1, 2, 3, 1,
                // 2, 3. A following sibling element seen in state 3 then reverts to the parent.
                if("personalizationField" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            break;
        } while(true);
        super.enterElement(___uri, ___local, ___qname, __atts);
    }

    public void leaveElement(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        do
        {
            switch(state)
            {
            case 0:
                // A closing tag in state 0 means no item was present, so the event is retried in
                // state 3, which returns control to the parent.
                state = 3;
                continue;

            case 2:
                if("personalizationField" == ___local && "http://www.hp.com/astsecurity/idmenablmentfw/lwsso/2.0" == ___uri)
                {
                    // Pops the attributes pushed when the element opened, so the context's
                    // attribute stack stays balanced.
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            break;
        } while(true);
        super.leaveElement(___uri, ___local, ___qname);
    }

    public void enterAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        do
            switch(state)
            {
            default:
                // Attributes in states 1 and 2 are left to the superclass.
                super.enterAttribute(___uri, ___local, ___qname);
                return;

            case 0:
                state = 3;
                break;

            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
        while(true);
    }

    public void leaveAttribute(String ___uri, String ___local, String ___qname)
        throws SAXException
    {
        do
            switch(state)
            {
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return;

            case 0:
                state = 3;
                break;

            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
        while(true);
    }

    public void handleText(String value)
        throws SAXException
    {
        try
        {
            do
                switch(state)
                {
                default:
                    // Text in states 1 and 2 is ignored.
                    return;

                case 0:
                    state = 3;
                    break;

                case 3:
                    revertToParentFromText(value);
                    return;
                }
            while(true);
        }
        catch(RuntimeException e)
        {
            // A runtime exception raised while handling text is passed on together with the text
            // that caused it.
            handleUnexpectedTextException(value, e);
        }
    }
    }

}
