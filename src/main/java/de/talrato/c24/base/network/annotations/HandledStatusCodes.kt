package de.talrato.c24.base.network.annotations

/**
 * Status codes the caller handles itself, so they do not show the general error; [sentryReport] says whether they are still reported.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class HandledStatusCodes(val statusCodes: IntArray, val sentryReport: Boolean = true)
