/*
 * Annotation for types with no elements, kept only in source, so compilation discards it and
 * nothing sees it at runtime.
 */
package com.microblink.blinkid.annotation.entities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface a_2 {
}
