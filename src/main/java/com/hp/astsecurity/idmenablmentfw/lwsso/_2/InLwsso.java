package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwsso element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InLwssoType.
 */
public interface InLwsso extends Element, InLwssoType {
}
