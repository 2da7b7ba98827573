package de.talrato.c24.base.network.annotations

import java.util.concurrent.TimeUnit

/**
 * Read and write timeout of the annotated endpoint.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RequestTimeout(val duration: Int, val unit: TimeUnit)
