package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InCustom element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InCustomType.
 */
public interface InCustom extends Element, InCustomType {
}
