/*
 * Runtime-visible method annotation that carries a list of error key strings; errorKeys has no
 * default, so every use must supply it.
 */
package de.talrato.c24.base.network.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Metadata
@kotlin.annotation.Retention
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.FUNCTION)
public @interface ErrorKeys {
  public String[] errorKeys();
}
