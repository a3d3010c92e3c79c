/*
 * Extends javax.xml NamespaceContext with one method declaring a namespace URI, returning a
 * String.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public abstract interface NamespaceContext2
  extends NamespaceContext
{
  public abstract String declareNamespace(String namespaceUri, String preferredPrefix, boolean requirePrefix);
}
