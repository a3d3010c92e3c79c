package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.LwssoCreationRef element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.LWSSOCreationRefType.
 */
public interface LwssoCreationRef extends Element, LWSSOCreationRefType {
}
