package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthentication element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.OutBasicAuthenticationType.
 */
public interface OutBasicAuthentication extends Element, OutBasicAuthenticationType {
}
