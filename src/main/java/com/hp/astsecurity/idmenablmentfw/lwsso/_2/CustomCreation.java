package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreation element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.CustomCreationType.
 */
public interface CustomCreation extends Element, CustomCreationType {
}
