package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2Creation element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2CreationType.
 */
public interface Saml2Creation extends Element, Saml2CreationType {
}
