package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2 element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml2Type.
 */
public interface InSaml2 extends Element, InSaml2Type {
}
