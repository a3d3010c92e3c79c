package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoCreation element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationType.
 */
public interface LwssoCreation extends Element, LWSSOCreationType {
}
