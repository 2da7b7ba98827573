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
public @interface ErrorHandling {

  /**
   * if we need to send the error to sentry
   * then the value should be true otherwise it's false
   */
  boolean sentryReport() default true;

  /**
   * HTTP status codes that trigger a specific error.
   */
  int[] statusCodes() default {};

  /**
   * generic network error
   */
  boolean networkErrorSnackBar() default false;

  /**
   * if we can handle it in activity error then the value should be true otherwise it's false
   */
  boolean isActivityErrorSnackBar() default false;

  /**
   * if we need to display generic error to user then the value should be true otherwise it's false
   */
  boolean unknownErrorSnackBar() default false;
}
