/*
 * Extends the JAXB UnmarshallerHandler with one method taking a ValidationEvent and a canRecover
 * flag, which may throw SAXException.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime;

import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;

import org.xml.sax.SAXException;

public abstract interface SAXUnmarshallerHandler extends UnmarshallerHandler
{
  public abstract void handleEvent(ValidationEvent event, boolean canRecover)
    throws SAXException;
}
