package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.Inbound element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InboundType.
 */
public interface Inbound extends Element, InboundType {
}
