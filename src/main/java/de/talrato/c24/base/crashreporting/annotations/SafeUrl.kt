package de.talrato.c24.base.crashreporting.annotations

/**
 * The URL that logs show for the annotated endpoint, with secret path segments replaced.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SafeUrl(val safeUrl: String)
