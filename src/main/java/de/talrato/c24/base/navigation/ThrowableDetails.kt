package de.talrato.c24.base.navigation

/**
 * The details of [throwable] for a log entry: its class, message and stack trace, with the causes.
 */
fun throwableDetails(throwable: Throwable): String = throwable.stackTraceToString()
