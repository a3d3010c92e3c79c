package com.hp.astsecurity.idmenablmentfw.lwsso._2;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutIdentityManagementType complex type.
 */
public interface OutIdentityManagementType extends HandlerType {
}
