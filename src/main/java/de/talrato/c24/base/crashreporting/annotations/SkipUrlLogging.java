/*
 * Marker for methods, kept at runtime, that carries a replacement URL string.
 */
package de.talrato.c24.base.crashreporting.annotations;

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
public @interface SkipUrlLogging {
    /**
     * Is "blacklistedUrl" when the annotation gives no safeUrl.
     */
    String safeUrl() default "blacklistedUrl";
}
