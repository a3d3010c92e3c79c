package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagement element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.IdentityManagementType.
 */
public interface IdentityManagement extends Element, IdentityManagementType {
}
