package de.talrato.c24.base.network.annotations

import java.util.concurrent.TimeUnit

/**
 * Timeout for the whole call of the annotated endpoint.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CallTimeout(val duration: Int, val unit: TimeUnit)
