/*
 * Runtime-visible method annotation giving a request timeout as a duration in a TimeUnit; neither
 * member has a default, so each use sets both, e.g. duration = 30 with unit = SECONDS.
 */
package de.talrato.c24.base.network.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;

/**
 * Timeout configuration for a request method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Metadata
@kotlin.annotation.Retention
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.FUNCTION)
public @interface Timeout {
  public int duration();

  public TimeUnit unit();
}
