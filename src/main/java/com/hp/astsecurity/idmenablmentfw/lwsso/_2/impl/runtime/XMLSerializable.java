/*
 * JAXBObject that writes itself to an XMLSerializer through three separate calls, for body,
 * attributes and namespace URIs, each able to throw SAXException.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime;

import com.sun.xml.bind.JAXBObject;

import org.xml.sax.SAXException;

public abstract interface XMLSerializable extends JAXBObject
{
  public abstract void serializeBody(XMLSerializer serializer)
    throws SAXException;
  
  public abstract void serializeAttributes(XMLSerializer serializer)
    throws SAXException;
  
  public abstract void serializeURIs(XMLSerializer serializer)
    throws SAXException;
}
