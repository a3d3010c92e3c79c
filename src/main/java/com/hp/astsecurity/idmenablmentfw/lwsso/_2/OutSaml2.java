package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2 element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml2Type.
 */
public interface OutSaml2 extends Element, OutSaml2Type {
}
