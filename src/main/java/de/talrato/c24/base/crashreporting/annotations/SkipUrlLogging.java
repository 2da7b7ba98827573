package de.talrato.c24.base.crashreporting.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;
import kotlin.annotation.d;
import kotlin.annotation.e;

/**
 * Runtime retention lets annotated methods be detected reflectively.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Metadata
@d
@e
public @interface SkipUrlLogging {
    /**
     * Falls back to a fixed placeholder when not given.
     */
    String safeUrl() default "blacklistedUrl";
}
