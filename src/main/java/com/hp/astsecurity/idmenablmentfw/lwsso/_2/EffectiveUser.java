package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUser element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.EffectiveUserType.
 */
public interface EffectiveUser extends Element, EffectiveUserType {
}
