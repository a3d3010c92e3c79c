/*
 * Single-method callback passed a prefix and a URI, allowed to throw SAXException.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime;

import org.xml.sax.SAXException;

public abstract interface PrefixCallback
{
  public abstract void onPrefixMapping(String prefix, String uri)
    throws SAXException;
}
