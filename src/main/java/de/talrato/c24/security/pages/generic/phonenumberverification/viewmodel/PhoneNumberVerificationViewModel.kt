/*
 * Abstract base view model for verifying a phone number by SMS code. In onCreate it starts the SMS
 * retriever client, registers a receiver for the retrieved-SMS broadcast and starts the phone
 * number hint lookup. onMessageReceived unregisters that receiver and handles the text on the IO
 * dispatcher. The resend path turns a server retry-after value into a remaining delay through
 * resendDelayMillis, then updates the dialog, error and resend LiveData the screen observes. Most
 * of these paths end in startTimer, which keeps at most one timer job running at a time.
 */
package de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel

import android.app.Application
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.insights.pages.archivedContracts.ArchivedContractsCallbacks
import de.talrato.c24.security.broadcasts.SecurityBroadcastListener
import de.talrato.c24.security.broadcasts.SmsRetrieverReceiver2
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Subclasses supply the phone number, the code-entry navigation and the reaction to a sent code;
 * this class owns the receiver lifecycle and the resend and block timing.
 */
abstract class PhoneNumberVerificationViewModel(
    app: Application,
    val userRepository: AccountRepository,
    val crashUtils: CrashReporter,
    private val schedulerProvider: CoroutineDispatchers,
    val timeSynchronizer: TimeProvider,
    private val smsRetrieverClient: SmsRetrieverClient,
    val tempBlockHandler: DelayedActionScheduler,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
    val zendeskData: ZendeskData,
) : NavigationViewModel(app), SecurityBroadcastListener {

    abstract fun openCodeEntry(appNavigator: AppNavigator, destinationTitle: CharSequence)

    abstract fun onCodeSent()

    /** Hook for the confirmed number of the hint lookup; the screens do nothing with it. */
    open fun onCodeEntered(smsCode: String) = Unit

    abstract val phoneNumber: String

    companion object {
        private const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        /**
         * Resend delay used when the server sends no retry-after value: 30 seconds.
         */
        private const val DEFAULT_TIME_OUT_MS = 30 * 1000L
    }

    /**
     * Holds the running resend timer so startTimer can refuse to start a second one.
     */
    private var timerJob: Job? = null

    /**
     * Created lazily, on first registration or unregistration; it reports back to this view model
     * as its listener.
     */
    private val smsReceiver: SmsRetrieverReceiver2 by lazy { SmsRetrieverReceiver2(this) }
    val securityLock: SecurityLockDataSource by inject()

    val dialogState = MutableLiveData<ConsumableValue<DialogData>>()
    val errorState = MutableLiveData<String>()
    val phoneNumberState = MutableLiveData<Boolean>()
    val resendSuccessMessage = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val blockedState = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String?>()
    val canResend = MutableLiveData<Boolean>()

    /** True while an entered code is being verified; the resend button and alerts wait for false. */
    val verifyingState = MutableLiveData(false)
    val timerText = MutableLiveData<Unit>()
    val timerState = MutableLiveData<ConsumableValue<Unit>>()
    /**
     * Read-only view of timerState itself, not a copy.
     */
    val timerStateLive: LiveData<ConsumableValue<Unit>> = timerState
    private val _isProcessing = MutableStateFlow(false)
    val isProcessing: StateFlow<Boolean> = _isProcessing

    /** True once the resend delay is over; the SMS help link is hidden from then on. */
    val mutableLoadingStateFlow = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = mutableLoadingStateFlow

    /**
     * Turns retry-after seconds into milliseconds and subtracts the value nextMillisFor returns
     * for timeSynchronizer. The result can be zero or negative once that point has passed. Null
     * skips the subtraction and gives 30000.
     */
    fun resendDelayMillis(retryAfter: Long?): Long {
        if (retryAfter != null) {
            return TimeUnit.SECONDS.toMillis(retryAfter) - nextMillisFor(timeSynchronizer)
        }
        return DEFAULT_TIME_OUT_MS
    }

    /**
     * Dismissing the code error clears the entered code (through timerState); the caller clears
     * errorMessage itself afterwards.
     */
    open fun onDismissClicked() {
        timerState.value = ConsumableValue(Unit)
    }

    fun launchNavigation(navigationDelegate: AppNavigator) {
        viewModelScope.launchSingleJob(
            block = { showSupport(navigationDelegate) },
        )
    }

    /**
     * Unregistering first stops further SMS broadcasts from reaching this listener. Parsing runs
     * off the main thread.
     */
    final override fun onMessageReceived(text: String) {
        unregisterSmsReceiver()
        viewModelScope.launch(
            schedulerProvider.ioDispatcher,
            block = { revealPhoneNumber(text) },
        )
    }

    /**
     * Hides the contact sheet and shows the success text at once, before the timeout coroutine
     * runs.
     */
    fun resendCode() {
        contactSheetAvailable.value = false
        resendSuccessMessage.value = app.getString(R.string.sign_up_phone_number_verification_resend_successful)
        viewModelScope.launch(
            block = { runResendTimeout() },
        )
    }

    /**
     * A null body is read as an empty string. string() consumes the OkHttp body, so it cannot be
     * read again afterwards. An IOException is only logged, leaving parsed null. A null parse
     * result shows no dialog.
     */
    fun parseResendError(error: NetworkErrorException) {
        val type: Type = ResendErrorTypeToken().type
        var parsed: Any? = null
        try {
            val gson = Gson()
            val responseBody: ResponseBody? = error.responseBody
            parsed = GsonInstrumentation.fromJson(gson, responseBody?.string() ?: "", type)
        } catch (e: IOException) {
            Timber.e(e)
        } catch (e: JsonSyntaxException) {
            // A plain string body instead of an error object is ignored
            val message = e.message
            // Only the exact Gson message for a top-level string is swallowed; any other syntax
            // error propagates to the caller.
            if (message == null || !message.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path", false)) {
                throw e
            }
        }
        val resendError = parsed as PostSMSResendErrorResponse?
        if (resendError != null) {
            showResendBlockedDialog(resendError.blockedUntil)
        }
    }

    /**
     * Only logs the timeout; it does not restart the retriever.
     */
    final override fun onRefresh() {
        logWithDefaults(crashUtils, "SMS Timeout")
    }

    /**
     * If a timer job is still active, the call is ignored, even when it asks for a different time.
     */
    fun startTimer(time: Long = 8000L) {
        val job = timerJob
        if (job != null && job.isActive) {
            return
        }
        timerJob = viewModelScope.launch(
            schedulerProvider.ioDispatcher,
            block = { runResendDelay(time) },
        )
    }

    /**
     * Reacts to a resend attempt depending on how long resending is still blocked.
     */
    fun handleResendAttempt(
        timeOut: Long?,
        navigationDelegate: AppNavigator? = null,
        navigationTarget: ChangeEntryPoint? = null,
        navigationReset: (() -> Unit)? = null,
    ) {
        // secondsRemaining is truncated. For example, a null timeOut gives 30000 ms, which is 30 s
        // and takes the countdown branch, while 999 ms gives 0 and shows the code error.
        contactSheetAvailable.value = false
        val secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(resendDelayMillis(timeOut)).toInt()
        // More than 32 seconds left counts as a long block and navigates away. 1 to 32 seconds
        // runs an on-screen countdown instead.
        if (secondsRemaining > 32) {
            viewModelScope.launch(
                block = {
                    runBlockedNavigation(
                        timeOut,
                        navigationDelegate,
                        navigationReset ?: {},
                        navigationTarget,
                    )
                },
            )
        } else if (secondsRemaining > 0) {
            viewModelScope.launch(
                block = { runTemporaryLockCountdown(secondsRemaining) },
            )
        } else {
            errorMessage.value = app.getString(R.string.sign_up_phone_number_verification_code_error)
        }
    }

    fun showResendBlockedDialog(timeOut: Long?) {
        contactSheetAvailable.value = false
        val calculatedTimeOut = resendDelayMillis(timeOut)
        // The extra millisecond tips exact boundaries upward before truncation. For example,
        // 119999 ms becomes 120000, which gives 2 minutes. The count picks the plural form and is
        // also its format argument.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(calculatedTimeOut + 1L).toInt()
        // Runs on the viewModelScope main dispatcher, because LiveData.value must be set on the
        // main thread.
        viewModelScope.launch {
            dialogState.value = ConsumableValue(
                DialogData(
                    app.getString(R.string.sign_up_phone_number_verification_check_network),
                    app.resources.getQuantityString(
                        R.plurals.change_phonenumber_verification_code_sms_resend_error,
                        minutes,
                        minutes,
                    ),
                    positiveButton = app.getString(R.string.dialog_ok),
                ),
            )
            startTimer(8000L)
        }
    }

    /**
     * Nothing tracks or cancels this coroutine, so overlapping calls run side by side.
     */
    fun startResendCountdown(timeOut: Long?) {
        val calculatedTimeOut = resendDelayMillis(timeOut)
        val secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(calculatedTimeOut).toInt()
        viewModelScope.launch {
            canResend.value = false
            // Example: 3 seconds shows the blocked message for 3, 2 and 1, each for one second.
            // Zero or fewer seconds skips the loop and re-enables resend at once.
            for (i in 0 until secondsRemaining) {
                val secondsLeft = secondsRemaining - i
                errorMessage.value = app.resources.getQuantityString(
                    R.plurals.three_plus_one_login_pin_error_blocked_message,
                    secondsLeft,
                    secondsLeft,
                )
                delay(1000L)
            }
            canResend.value = true
            errorMessage.value = null
            startTimer(8000L)
        }
    }

    /**
     * This runs from both onMessageReceived and onCleared, so the second call meets an
     * already-unregistered receiver. Android then throws IllegalArgumentException, which is caught
     * here and logged through the CrashReporter from Koin's global context.
     */
    fun unregisterSmsReceiver() {
        try {
            app.unregisterReceiver(smsReceiver)
        } catch (ex: Exception) {
            logWithDefaults(
                GlobalContext.get().get<CrashReporter>(),
                "block failed with exception " + ex.localizedMessage,
            )
        }
    }

    /**
     * Cleanup is needed because the receiver is registered on the Application context, which
     * outlives this view model.
     */
    final override fun onCleared() {
        super.onCleared()
        unregisterSmsReceiver()
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // The SMS retriever is started before the receiver is registered. Failures go to the
        // attached listener.
        smsRetrieverClient.startSmsRetriever().addOnFailureListener(ArchivedContractsCallbacks(this, 17))
        val intentFilter = IntentFilter()
        intentFilter.addAction(SMS_RETRIEVED_ACTION)
        // From API 33 registration takes a separate path. Below it registerReceiver is used
        // without flags. Both require the SMS retriever sender permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Exported, so the broadcast sent by Google Play services from its own process can
            // reach the receiver.
            app.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, android.content.Context.RECEIVER_EXPORTED)
        } else {
            app.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
        // The hint lookup starts only after the receiver is in place.
        viewModelScope.launch(
            block = { runPhoneNumberHint() },
        )
    }

    override fun onResumed() {
        super.onResumed()
        // A non-null errorMessage means a countdown or an error is showing, so resend stays as
        // that path left it.
        if (errorMessage.value == null) {
            canResend.value = true
        }
    }
}
