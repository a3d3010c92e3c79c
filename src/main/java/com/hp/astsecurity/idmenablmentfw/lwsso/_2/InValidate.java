package com.hp.astsecurity.idmenablmentfw.lwsso._2;

import javax.xml.bind.Element;

/**
 * Interfaces can be generated for com.hp.astsecurity.idmenablmentfw.lwsso._2.InValidate element with complex type com.hp.astsecurity.idmenablmentfw.lwsso._2.InValidateType.
 */
public interface InValidate extends Element, InValidateType {
}
