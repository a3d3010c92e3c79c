package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSaml element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.OutSamlType.
 */
public interface OutSaml extends Element, OutSamlType {
}
