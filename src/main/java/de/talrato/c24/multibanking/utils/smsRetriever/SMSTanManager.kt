/*
 * Bridges the SMS User Consent API to an RxJava stream of one-time codes. startListening registers
 * a broadcast receiver and asks the retriever client to wait for an SMS. When one arrives, the
 * receiver hands the consent intent to the Callback, whose host must pass the activity result back
 * to onActivityResult. There the SMS text is parsed for a code, a SUCCESS or ERROR response is
 * pushed into a BehaviorSubject, and consent is requested again to catch the next SMS. The
 * receiverRegistered flag, cleared by stopListening, is what stops those re-requests, and
 * onTanConsumed clears the cached code.
 */
package de.talrato.c24.multibanking.utils.smsRetriever

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Helper class for SMS-TAN process
 *
 * @param crashUtils CrashUtils
 */
class SMSTanManager(
    val crashUtils: CrashReporter,
    val callback: Callback
) {

    /**
     * Passed to the Callback together with the consent intent and matched against requestCode in
     * onActivityResult; both sides read this one field, so they stay in step.
     */
    private var requestCodeConsentRequest = 0
    /**
     * Guards startConsent: set before registering and cleared by stopListening, so a timeout or
     * activity result arriving after stopListening starts no new consent request.
     */
    private var receiverRegistered: Boolean = false
    private var task: Task<Void>? = null
    /**
     * Replays its latest response to each new subscriber, so a code parsed before a screen
     * subscribes is still delivered to it.
     */
    private val subject = BehaviorSubject.create<SmsOtpResponse>()
    /**
     * Hides EMPTY entries, so once onTanConsumed has replaced the cached code, late subscribers
     * get nothing until a new SMS is parsed.
     */
    private val codeSubject: Observable<SmsOtpResponse> =
        subject.filter { it.type != ResponseType.EMPTY }

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // On success the broadcast carries a consent intent rather than the
                        // message text; without that intent nothing further happens.
                        val extra = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            ?: return

                        try {
                            crashUtils.logWithDefaults("SMSTanManager: Intent data: ${extra.data}")
                            crashUtils.logWithDefaults("Intent package =  ${extra.`package`}")
                            crashUtils.logWithDefaults("Intent extras =  ${extra.extras}")

                            // The host shows the consent screen; the SMS text only arrives later,
                            // through onActivityResult with this request code.
                            callback.startActivityForResult(extra, requestCodeConsentRequest)
                        } catch (e: Throwable) {
                            crashUtils.logWithDefaults(
                                message = "smsReceiver failed: ${e.message}",
                                level = CrashReportLevel.ERROR
                            )
                        }
                    }
                    // When the wait for an SMS expires, a new wait starts, but only while
                    // listening is still active.
                    CommonStatusCodes.TIMEOUT -> startConsent(context)
                }
            }
        }
    }
    private val smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

    /**
     * register intent listener.
     *
     * @param context context
     */
    fun startListening(context: Context) {
        // Must be set before startConsent below, which otherwise does nothing.
        receiverRegistered = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                smsReceiver,
                smsIntentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context.registerReceiver(smsReceiver, smsIntentFilter, SmsRetriever.SEND_PERMISSION, null)
        }

        startConsent(context)
    }

    /**
     * Returns the first match without its separator, or null. A code at the very start of the
     * message is never found, because a separator is required. In "Auftrag 12345678, TAN: AB12CD"
     * the eight-digit run fails the lookahead and "AB12CD" is returned.
     */
    private fun parseCodeFromSms(message: String): String? {
        // One whitespace, pipe or colon, then 6–7 uppercase letters or digits not followed by a
        // word character. For "Ihre TAN 123456." the match is " 123456", which becomes "123456"
        // once the leading separator is removed.
        val stringPattern = "[\\s|:]{1}[A-Z0-9]{6,7}(?!\\w)"

        val pattern: Pattern = Pattern.compile(stringPattern)

        val matcher: Matcher = pattern.matcher(message)

        return if (matcher.find()) {
            matcher.group().substring(1)
        } else {
            null
        }
    }

    private fun startConsent(context: Context) {
        if (receiverRegistered) {
            // Requests consent with no sender number, so an SMS from any sender can trigger the
            // receiver.
            task = SmsRetriever.getClient(context).startSmsUserConsent(null)
        }
    }

    /**
     * Stop SMS listener and delete related variables
     *
     * @param context context
     */
    fun stopListening(context: Context) {
        // Cleared first so any later timeout or activity result no longer restarts consent.
        receiverRegistered = false
        // Must follow startListening: Android throws IllegalArgumentException when unregistering a
        // receiver that isn't registered, for example on a second stopListening call.
        context.unregisterReceiver(smsReceiver)
        task = null
    }

    /***
     * Observable to register for updates
     */
    fun observeSmsTan(): Observable<SmsOtpResponse> {
        return codeSubject
    }

    /**
     * Results with another request code, a cancelled consent or no data push nothing. In every
     * case consent is requested again, which has no effect after stopListening.
     */
    fun onActivityResult(
        context: Context,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == requestCodeConsentRequest && resultCode == Activity.RESULT_OK && data != null) {
            // Get SMS message content
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty()

            parseCodeFromSms(message).let {
                if (it != null) {
                    subject.onNext(SmsOtpResponse(ResponseType.SUCCESS, it))
                } else {
                    // The exception keeps the full message text; only its message property has the
                    // DE-prefixed digit runs replaced.
                    subject.onNext(
                        SmsOtpResponse(
                            ResponseType.ERROR,
                            exception = TanNotFoundException(message)
                        )
                    )
                }
            }
        }
        startConsent(context)
    }

    /**
     * Implemented by the host, which launches the consent intent and must send the result back to
     * onActivityResult with the same request code.
     */
    interface Callback {
        fun startActivityForResult(intent: Intent, requestCode: Int)
    }

    /**
     * Removes the SMS-Tan that has been consumed from the Observable
     */
    fun onTanConsumed() {
        // EMPTY overwrites the subject's cached value and is then filtered out by codeSubject, so
        // the consumed code isn't replayed to new subscribers.
        subject.onNext(SmsOtpResponse(ResponseType.EMPTY))
    }

    /**
     * SUCCESS responses carry tan, ERROR responses carry exception, and EMPTY carries neither.
     */
    data class SmsOtpResponse(
        val type: ResponseType,
        val tan: String? = null,
        val exception: TanNotFoundException? = null
    )

    enum class ResponseType { SUCCESS, ERROR, EMPTY }

    class TanNotFoundException(val msg: String) : Exception() {

        /**
         * Computed once at construction; msg keeps the unmasked text.
         */
        override val message: String = replaceIban()

        private fun replaceIban(): String {
            // Java reads the nested brackets as one class of whitespace, '*' and digits. Each "DE"
            // plus two digits and the run of those characters after it is replaced by the fixed
            // text; in "DE12 3456 7890 TAN" everything from "DE" up to "TAN" is replaced.
            return Pattern.compile("DE\\d{2}[\\s*[0-9]*]*")
                .matcher(msg).replaceAll("DE78 0000 0000 0000 0 000 00 ")
        }
    }
}
