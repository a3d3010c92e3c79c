package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwsso element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InUiLwssoType.
 */
public interface InUiLwsso extends Element, InUiLwssoType {
}
