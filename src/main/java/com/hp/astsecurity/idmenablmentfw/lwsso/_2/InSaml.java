package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InSaml element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InSamlType.
 */
public interface InSaml extends Element, InSamlType {
}
