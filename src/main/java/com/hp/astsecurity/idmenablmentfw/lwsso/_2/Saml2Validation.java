package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2Validation element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.Saml2ValidationType.
 */
public interface Saml2Validation extends Element, Saml2ValidationType {
}
