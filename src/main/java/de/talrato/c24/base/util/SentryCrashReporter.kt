/*
 * Implements the crash reporting service on top of the Sentry SDK. initialize has to run first: it
 * stores the context, starts Sentry unless reporting is disabled, and installs a filter that runs
 * before every event is sent. After that, logMessage adds breadcrumbs and logException sets extras
 * on the Sentry scope and then captures an event. getSessionId keeps a short random ID in
 * preferences across launches.
 */
package de.talrato.c24.base.util

import android.content.Context
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReportingService
import de.talrato.c24.base.crashreporting.OptionalMessage
import de.talrato.c24.base.crashreporting.log.BreadcrumbFactory
import de.talrato.c24.base.data.TokenStore
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.util.crashReporting.CrashReportingConfig
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.Message
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class SentryCrashReporter(
    private val enabled: Boolean,
    private val prefUtils: PreferenceStore,
    private val sandboxRepository: SandboxRepository,
    val trackSentryExtraDataUseCase: AccountDebugInfoCollector,
    private val middlewareUrl: String,
    private val buildConfigProvider: VersionInfo2,
    private val appState: TokenStore,
) : CrashReportingService, KoinComponent {

    /**
     * Decides in the beforeSend hook which events are dropped.
     */
    private val crashReportingHelper = CrashReportingConfig()
    /**
     * Set by initialize and read by logException to add the package name again. It stays null
     * until initialize runs.
     */
    private var appContext: Context? = null

    /**
     * Koin lookups go to the global Koin context.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun getSessionId(): String {
        val maxLengthOfId = 7 // xxxyyy - AAA111
        val oldSessionId = prefUtils.getString(SENTRY_ID_TAG, null)

        // reuse a stored ID only while it is shorter than the maximum length
        return if (oldSessionId != null && oldSessionId.length < maxLengthOfId) {
            oldSessionId
        } else {
            // Create an new ID with three Letters and Numbers each
            val charPool: List<Char> = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toList()
            val alphabet: List<Char> = "1234567890".toList()
            val random = Random.Default

            // The result is three capital letters followed by three digits, shaped like "ABC123".
            val newSessionID =
                (1..3).map { charPool.random(random) }.joinToString("") +
                    (1..3).map { alphabet.random() }.joinToString("")

            // The ID is stored with a 30-day expiry argument, after which a new one is created.
            prefUtils.putStringWithExpiry(
                SENTRY_ID_TAG,
                newSessionID,
                expiry = 30,
                expireUnit = TimeUnit.DAYS
            )

            newSessionID
        }
    }

    override fun initialize(context: Context) {
        // The context is stored even when reporting is disabled, so logException can still read
        // the package name.
        appContext = context
        if (!enabled) {
            logToCrashReporting("|CrashReportingWithSentry] sentry is disabled!", CrashReportLevel.WARNING)

            return
        }

        try {
            SentryAndroid.init(context) { options ->

                // Drops events that the crash reporting config filters out
                options.beforeSend = SentryOptions.BeforeSendCallback { event, _ ->

                    val shouldFilter: Boolean =
                        crashReportingHelper.shouldFilterEvent(
                            context.packageManager,
                            event.message,
                            sandboxRepository.isSandboxActive()
                        )

                    if (shouldFilter) {
                        logToCrashReporting("|CrashReportingWithSentry] filter called event!", CrashReportLevel.DEBUG)

                        // Will filter the event and not ship it.
                        return@BeforeSendCallback null
                    }

                    return@BeforeSendCallback event
                }
            }
        } catch (e: Exception) {
            Timber.d("ERROR: Sentry couldn't be initialized!")
            // If initialization fails, the method returns before the bundle ID extra is set.
            return
        }

        setExtra(BUNDLE_ID, context.packageName)
    }

    override fun logMessage(
        message: String,
        logLevel: CrashReportLevel,
        logType: BreadcrumbFactory
    ) {
        if (message.isEmpty()) return

        // Tabs and line breaks turn into spaces so each breadcrumb stays on one line. For example,
        // "a\nb" becomes "a b".
        val messageWithoutLineBreaks: String = Regex("[\n\r\t]").replace(message, " ")
        val breadcrumb = logType.createBreadcrumb(messageWithoutLineBreaks, logLevel)

        Sentry.addBreadcrumb(breadcrumb)
    }

    override fun captureException(throwable: Throwable) {
        Sentry.captureException(throwable)
    }

    override fun logException(throwable: Throwable, optionalMessage: OptionalMessage, logLevel: CrashReportLevel) {
        // Extras live on the Sentry scope, not on the event, so they carry over to later events.
        appContext?.let { setExtra(BUNDLE_ID, it.packageName) }
        val optionalMessageText = optionalMessage.message
        setExtra(OPTIONAL_MESSAGE, optionalMessageText)
        optionalMessage.extras.forEach {
            setExtra(it.key, it.value)
        }

        optionalMessage.fingerprint?.forEach { (key, value) ->
            if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                Sentry.setExtra(key, value)
            }
        }

        // The when covers every CrashReportLevel, so no else branch is needed.
        val level: SentryLevel =
            when (logLevel) {
                CrashReportLevel.FATAL -> SentryLevel.FATAL
                CrashReportLevel.ERROR -> SentryLevel.ERROR
                CrashReportLevel.WARNING -> SentryLevel.WARNING
                CrashReportLevel.INFO -> SentryLevel.INFO
                CrashReportLevel.DEBUG -> SentryLevel.DEBUG
            }

        val messageObject: Message = Message()
        messageObject.message = optionalMessageText

        val event = SentryEvent()
        event.message = messageObject
        event.level = level
        event.throwable = throwable

        Sentry.captureEvent(event)
    }

    companion object {
        private const val SENTRY_ID_TAG = "sentry_generated_user_id"
        private const val BUNDLE_ID = "bundleId"
        private const val OPTIONAL_MESSAGE = "optionalMessage"

        /**
         * A null value is skipped, which leaves any earlier value under that key in place.
         */
        fun setExtra(key: String, value: String?) {
            if (value != null) {
                Sentry.setExtra(key, value)
            }
        }
    }
}
