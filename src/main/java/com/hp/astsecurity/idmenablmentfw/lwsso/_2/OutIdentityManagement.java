package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutIdentityManagement element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.OutIdentityManagementType.
 */
public interface OutIdentityManagement extends Element, OutIdentityManagementType {
}
