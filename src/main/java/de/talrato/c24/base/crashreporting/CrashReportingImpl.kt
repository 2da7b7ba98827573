/*
 * Implements the crash reporter on top of a crash reporting service. Direct exception captures and
 * breadcrumbs go straight to the service. Most other report calls build a ManagedException through
 * ManagedExceptionBuilder, which reports back through createOptionalMessage and the main-thread
 * handler held here. HTTP failures are reduced to a fingerprint string made of the response code
 * plus the Retrofit method name, or its SkipUrlLogging safe URL, so reports of the same endpoint
 * and code share a fingerprint.
 */
package de.talrato.c24.base.crashreporting

import android.content.Context
import android.os.Handler
import android.os.Looper
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.crashreporting.log.BreadcrumbFactory
import de.talrato.c24.base.util.VersionInfo2
import java.util.Date
import retrofit2.Invocation
import retrofit2.Response
import timber.log.Timber

@Suppress("unused")
class CrashReportingImpl(
    internal val crashReporting: CrashReportingService,
    private val buildConfigProvider: VersionInfo2
) : CrashReporter {

    /**
     * The builder posts reports here when send is called off the main thread, so the service
     * receives them on the main thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    private val customExtras = ArrayList<String>()

    /**
     * Null becomes an empty message and anything else becomes its toString plus a newline. The
     * fingerprint is always null, and the extras come from a newly built CrashReportData.
     */
    internal fun createOptionalMessage(e: Any?): OptionalMessage {
        val throwableInfo = e?.toString()?.plus('\n') ?: ""

        val data = CrashReportData().apply {
            message = throwableInfo
            timestamp = Date()
        }

        return OptionalMessage(data.message, data.timestamp, null, data.extras)
    }

    /**
     * Sends an info-level report that carries the current session id both in its message and in a
     * one-entry fingerprint.
     */
    override fun clear() {
        ManagedExceptionBuilder(this, "Sentry-ID clicked for user ${crashReporting.getSessionId()}")
            .withLogLevel(CrashReportLevel.INFO)
            .withFingerprint(setOf("sentry-id-clicked user ${crashReporting.getSessionId()}"))
            .send()
    }

    override fun getSessionId(): String = crashReporting.getSessionId()

    override fun initializeWithContext(context: Context) {
        crashReporting.initialize(context)
    }

    override fun reportThrowable(
        throwable: Throwable
    ) {
        crashReporting.captureException(throwable)
    }

    /**
     * Sends an error-level report whose single fingerprint is, for example, "code=404,
     * URL=/login", and whose message prefixes that text with UnhandledHttpException.
     */
    override fun setCustomKey(url: String?, responseCode: Int?) {
        val fingerprint = "code=$responseCode, URL=$url"
        ManagedExceptionBuilder(this, "UnhandledHttpException $fingerprint")
            .withLogLevel(CrashReportLevel.ERROR)
            .withFingerprint(setOf(fingerprint))
            .send()
    }

    override fun logEntry(message: String, logLevel: CrashReportLevel, logType: BreadcrumbFactory) {
        // A Timber tag applies only to the next log call, so this tag belongs to the debug line
        // below; the entry is then also forwarded to the service.
        Timber.tag("Breadcrumb:${logType}")
        Timber.d(message)
        crashReporting.logMessage(message, logLevel, logType)
    }

    override fun logMessageWithLevel(message: String, logLevel: CrashReportLevel, vararg keyValue: String) {
        ManagedExceptionBuilder(this, message)
            .withKeyValues(*keyValue)
            .withLogLevel(logLevel)
            .send()
    }

    override fun logResponse(response: Response<*>, errors: String?, logLevel: CrashReportLevel) {
        val message = "UnhandledHttpException ${buildResponseFingerprint(response)}, errors = $errors"

        // The fingerprint set holds the response fingerprint and the errors text, which may be
        // null.
        ManagedExceptionBuilder(this, message)
            .withLogLevel(logLevel)
            .withFingerprint(setOf(buildResponseFingerprint(response), errors))
            .send()
    }

    override fun logThrowable(
        throwable: Throwable,
        logLevel: CrashReportLevel,
        vararg keyValue: String
    ) {
        // Passes a null fingerprint, so the builder leaves the exception's fingerprint unset.
        logThrowableWithTags(throwable, logLevel, null, *keyValue)
    }

    /**
     * logs a [Throwable] with the given [logLevel], optional [fingerprint] and optional [keyValue] pairs
     *
     * @param throwable   the [Throwable] to report
     * @param logLevel    the [CrashReportLevel] to report
     * @param fingerprint the fingerprint of the report, if any
     * @param keyValue    an array of strings, interpreted as [key1, value1, key2, value2, ...]
     */
    override fun logWithTags(
        throwable: Throwable,
        logLevel: CrashReportLevel,
        fingerprint: Set<*>?,
        vararg keyValue: String
    ) = logThrowableWithTags(throwable, logLevel, fingerprint?.mapTo(HashSet()) { it.toString() }, *keyValue)

    fun logThrowableWithTags(
        throwable: Throwable,
        logLevel: CrashReportLevel,
        fingerprint: Set<String>?,
        vararg keyValue: String
    ) {
        ManagedExceptionBuilder(this, throwable)
            .withKeyValues(*keyValue)
            .withLogLevel(logLevel)
            .also {
                // The fingerprint is applied only when one is given; otherwise the exception keeps
                // its null default.
                fingerprint?.let { fingerPrint -> it.withFingerprint(fingerPrint) }
            }.send()
    }

    fun buildResponseFingerprint(
        response: Response<*>
    ): String {
        // Retrofit tags each request with its Invocation. The annotated safe URL is used when
        // present, otherwise the interface method name; any exception or a missing tag yields
        // null.
        val lRequest =
            runCatching {
                response.raw().request.tag(Invocation::class.java)
                    ?.let {
                        it.method().getAnnotation(SkipUrlLogging::class.java)
                            ?.let { skipUrlLogging ->
                                it.method().getAnnotation(SkipUrlLogging::class.java).safeUrl
                            } ?: it.method().name
                    }
            }.getOrNull()

        val maybeFingerprint = kotlin.runCatching {
            lRequest?.takeIf { it.isNotEmpty() } ?: "url-not-found"
        }
        maybeFingerprint.exceptionOrNull()?.let {
            CrashLogHelper.logWithDefaults(
                crashReporter = this,
                message = "CrashUtilsImpl getUrlFingerprint failed with $it"
            )
        }

        // A null or empty name falls back to url-not-found. For example, code 500 from an
        // unannotated method getAccounts gives "code=500, URL=getAccounts".
        return "code=${response.code()}, URL=${maybeFingerprint.getOrDefault("url-not-found")}"
    }
}
