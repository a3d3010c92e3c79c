package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagement element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InIdentityManagementType.
 */
public interface InIdentityManagement extends Element, InIdentityManagementType {
}
