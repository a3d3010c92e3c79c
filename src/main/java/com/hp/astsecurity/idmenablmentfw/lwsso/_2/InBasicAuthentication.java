package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InBasicAuthentication element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InBasicAuthenticationType.
 */
public interface InBasicAuthentication extends Element, InBasicAuthenticationType {
}
