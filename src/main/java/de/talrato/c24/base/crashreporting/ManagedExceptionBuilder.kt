/*
 * A fluent builder that configures one ManagedException and hands it to the crash reporting
 * service of its CrashReportingImpl. Callers chain the with methods in any order and finish with
 * send. Each with method overwrites its field, so the last call wins. Sending logs the exception
 * through Timber and then reports it on the main thread.
 */
package de.talrato.c24.base.crashreporting

import android.os.Looper
import timber.log.Timber

class ManagedExceptionBuilder : CrashReporter.CrashMarker {
    private val reporter: CrashReportingImpl
    private val exception: ManagedException

    constructor(
        reporter: CrashReportingImpl,
        throwable: Throwable
    ) {
        this.reporter = reporter
        exception = ManagedException(reporter, throwable)
    }

    constructor(
        reporter: CrashReportingImpl,
        message: String
    ) {
        this.reporter = reporter
        exception = ManagedException(reporter, message)
    }

    fun withFingerprint(customFingerPrint: Set<String?>): ManagedExceptionBuilder {
        exception.fingerprint = customFingerPrint
        return this
    }

    fun withLogLevel(logLevel: CrashReportLevel): ManagedExceptionBuilder {
        exception.logLevel = logLevel
        return this
    }

    /**
     * Values pair up as key, value, and take drops an odd trailing key. For example, ("a","1","b")
     * gives details "ManagedExceptiona=1\n", while no values give just "ManagedException".
     */
    fun withKeyValues(vararg keyValue: String): ManagedExceptionBuilder {
        val keyValues = keyValue
            .toList()
            .chunked(2)
            .take(keyValue.size / 2)
            .map { values -> values.component1() to values.getOrNull(1) }
            .toTypedArray()
        exception.details = "ManagedException" + keyValues.joinToString("", prefix = "") {
            "${it.first}=${it.second}\n"
        }
        return this
    }

    fun send() {
        // Without a main looper nothing is logged or sent.
        if (Looper.getMainLooper() == null) return
        val isMainThread = Thread.currentThread() === Looper.getMainLooper().thread
        val reportLevel = when (exception.logLevel) {
            CrashReportLevel.FATAL ->
                CrashReportLevel.FATAL
            CrashReportLevel.ERROR ->
                CrashReportLevel.ERROR
            CrashReportLevel.WARNING ->
                CrashReportLevel.WARNING
            CrashReportLevel.INFO ->
                CrashReportLevel.INFO
            CrashReportLevel.DEBUG ->
                CrashReportLevel.DEBUG
        }
        Timber.e(exception, exception.details)
        // Off the main thread the report is posted to the reporter's main handler, so logException
        // runs on the main thread; the details become the optional message.
        if (isMainThread) {
            reporter.crashReporting.logException(
                exception,
                reporter.createOptionalMessage(exception.details),
                reportLevel
            )
        } else {
            reporter.mainHandler.post(
                Runnable {
                    reporter.crashReporting.logException(
                        exception,
                        reporter.createOptionalMessage(exception.details),
                        reportLevel
                    )
                }
            )
        }
    }
}
