package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoValidation element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOValidationType.
 */
public interface LwssoValidation extends Element, LWSSOValidationType {
}
