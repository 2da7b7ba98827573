package de.talrato.c24.base.network.annotations

/**
 * A successful call clears the cached responses of every URL starting with [urlPrefix].
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class InvalidateCache(val urlPrefix: String)
