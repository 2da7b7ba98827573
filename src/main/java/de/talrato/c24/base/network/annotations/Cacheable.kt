package de.talrato.c24.base.network.annotations

/**
 * Responses of the annotated endpoint may be served from the cache.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Cacheable
