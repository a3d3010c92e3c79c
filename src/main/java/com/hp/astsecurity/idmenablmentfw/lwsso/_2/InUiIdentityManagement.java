package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiIdentityManagement element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiIdentityManagementType.
 */
public interface InUiIdentityManagement extends Element, InUiIdentityManagementType {
}
