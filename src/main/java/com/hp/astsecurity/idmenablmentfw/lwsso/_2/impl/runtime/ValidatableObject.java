/*
 * XMLSerializable objects that also supply an MSV DocumentDeclaration and report a primary
 * interface Class.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

public abstract interface ValidatableObject extends XMLSerializable
{
  public abstract DocumentDeclaration createRawValidator();
  
  public abstract Class getPrimaryInterface();
}
