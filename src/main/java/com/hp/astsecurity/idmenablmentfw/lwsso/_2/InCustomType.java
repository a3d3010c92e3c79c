package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InCustomType complex type.
 */
public interface InCustomType extends HandlerType {
}
