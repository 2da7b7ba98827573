/*
 * Holds one SentryTransactionManager whose transaction is named "PairedLogin Android".
 */
package de.talrato.c24.base.sentry

class ErrorReporter(sentryWrapper: SentryHelper) {
    val transactionManager = SentryTransactionManager(sentryWrapper, "PairedLogin Android")
}
