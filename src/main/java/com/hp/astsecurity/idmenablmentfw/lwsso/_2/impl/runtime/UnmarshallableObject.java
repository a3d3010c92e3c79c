/*
 * Objects that supply an UnmarshallingEventHandler when given an UnmarshallingContext.
 */
package com.hp.astsecurity.idmenablmentfw.lwsso._2.impl.runtime;

public abstract interface UnmarshallableObject
{
  public abstract UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);
}
