package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwsso element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.OutLwssoType.
 */
public interface OutLwsso extends Element, OutLwssoType {
}
