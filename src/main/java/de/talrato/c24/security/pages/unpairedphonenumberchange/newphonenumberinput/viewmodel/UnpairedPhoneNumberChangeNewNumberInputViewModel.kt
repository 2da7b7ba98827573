/*
 * Takes a phone number typed together with an international prefix and submits it to the
 * phone-number-change data source. The result becomes navigation, a temporary-block dialog or an
 * error message. onCreate must run first: it reads oldPhoneNumber from the screen arguments and
 * starts loading prefixes and numbers. onPhoneNumberChanged does the submission in a coroutine on
 * viewModelScope, sets isLoading for the duration and clears it in a finally block. Results reach
 * the screen through the inherited LiveData (phoneErrorMessage, isLoading, loadingState), through
 * temporaryBlockDialog and signUpErrorEvent, and through calls on the two navigators.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.syncedCurrentTimeMillis
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.InvalidPhoneNumberException
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.exceptions.UnauthorizedException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.UnpairedPhoneNumberChangeNewNumberFragmentArgs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

class UnpairedPhoneNumberChangeNewNumberInputViewModel(
    app: Application,
    contentRepository: ContentRepository,
    phoneNumberRepository: PhoneNumberStore,
    private val unpairedPhoneNumberChangeRepository: UnpairedPhoneNumberChangeDataSource,
    internal val navigationDelegate: AppNavigator,
    private val timeSynchronizer: TimeProvider,
    private val securityNavigationDelegate: SecurityNavigator,
    private val textProvider: PluralStringResources,
    private val phoneNumberHelper: PhoneNumberValidator
) : PhoneNumberInputViewModel(
    app = app,
    phoneNumberRepository = phoneNumberRepository,
    contentRepository = contentRepository
) {

    /**
     * Set only in onCreate. Reading it earlier, for example by submitting before onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oldPhoneNumber: String
    val temporaryBlockDialog: MutableLiveData<DialogData> = MutableLiveData()
    val signUpErrorEvent = MutableLiveData<ConsumableValue<Unit>>()
    override var trackingScreen: String = "changePhoneNumberUnpairedNewNumber"

    /**
     * Turns a block end time in epoch seconds into a whole-minute count for a pluralised dialog.
     * For an end 150 s past the synced clock, 150000 ms + 1 = 150001 ms truncates to 2 minutes. A
     * null end uses 30000 ms, which truncates to 0 and is then raised to 1.
     */
    private fun showTemporaryBlockDialog(blockedUntilInSeconds: Long?) {
        // Loading is switched off here so the dialog never appears under a spinner. The caller's
        // finally block clears it again afterwards.
        isLoading.value = false
        val blockInMillis: Long =
            blockedUntilInSeconds?.let { TimeUnit.SECONDS.toMillis(it) - timeSynchronizer.syncedCurrentTimeMillis() }
                ?: 30000
        var minutes = TimeUnit.MILLISECONDS.toMinutes(blockInMillis.inc()).toInt()
        if (minutes == 0) minutes = 1
        temporaryBlockDialog.value = DialogData(
            title = textProvider.getString(R.string.three_plus_one_temporary_blocked_title),
            message =
            textProvider.getFormattedQuantityString(
                R.plurals.three_plus_one_temporary_blocked_message,
                minutes,
                minutes
            ),
            positiveButton = textProvider.getString(R.string.dialog_ok)
        )
    }

    @Suppress("LongMethod", "ComplexMethod")
    override fun onPhoneNumberChanged(internationalCallPrefix: String, editable: Editable?) {
        // Null or blank input only shows the format error. The tracking event and the submission
        // both run only for non-empty input.
        if (editable.isNullOrEmpty()) {
            phoneErrorMessage.value = textProvider.getString(R.string.sign_up_phone_number_error_format)
            return
        }
        trackMatomoEvent(tracker, "changePhoneNumberUnpairedNewNumber", "click", "buttonNext")
        selectPrefix(internationalCallPrefix)
        // Once selectPrefix has run, a visible prefix error stops the flow before any coroutine is
        // launched.
        if (prefixErrorVisible.value == true) return
        viewModelScope.launchSingleJob {
            val formattedPhoneNumber = phoneNumberHelper.formatPhoneNumber(editable, internationalCallPrefix).toString()
            selectedPrefix.value = internationalCallPrefix
            phoneErrorMessage.value = null
            isLoading.value = true

            // With no allowed-prefix list yet and a prefix other than +49, this call only loads
            // the prefixes and stops. The number is not submitted.
            if (allowedPrefixes == null && internationalCallPrefix != "+49") {
                @Suppress("MagicNumber")
                loadAllowedPrefixes(internationalCallPrefix)
                isLoading.value = false
                return@launchSingleJob
            }

            // The full number is the prefix followed by the formatted local part. If the formatter
            // yields 1701234567 under +49, the server gets +491701234567. The repository and
            // loadingState keep only the local part.
            val fullPhoneNumber = internationalCallPrefix + formattedPhoneNumber
            try {

                val response = unpairedPhoneNumberChangeRepository.startPhoneNumberChange(
                    sessionId = oldPhoneNumber,
                    phoneNumber = fullPhoneNumber
                )

                // A null response fails this check. Its blockState is then also null, so it ends
                // in the generic error branch below.
                if (response?.result == true) {
                    loadingState.value = formattedPhoneNumber
                    phoneNumberRepository.setPhoneNumber(formattedPhoneNumber)
                    securityNavigationDelegate.navigateToVerifyPhoneNumberUnpairedPhoneChange(
                        unpairedPhoneNumberChangeUuid = response.unpairedPhoneNumberChangeUuid,
                        newPhoneNumber = fullPhoneNumber
                    )
                } else {
                    // DeviceLock opens the device lock and TemporaryBlock shows the minute-count
                    // dialog. A missing block state shows the generic error, and any other state
                    // opens the security lock screen.
                    when (response?.blockState) {
                        BlockState.DeviceLock -> {
                            logInfo("UnpairedPhoneNumberChangeVerificationViewModel -received DeviceLock")
                            navigationDelegate.navigateToDeviceLock()
                        }
                        BlockState.TemporaryBlock -> {
                            logInfo("UnpairedPhoneNumberChangeVerificationViewModel -received TemporaryBlock")
                            showTemporaryBlockDialog(response.blockedUntil)
                            logInfo("UnpairedPinResetPhoneNumberViewModel -received TemporaryBlock")
                        }
                        null -> {
                            setValueOnMainThread(
                                phoneErrorMessage,
                                getApp().getString(R.string.unpaired_change_phonenumber_error)
                            )
                        }
                        else -> {
                            logInfo("UnpairedPhoneNumberChangeVerificationViewModel -received ${response.blockState}")
                            navigationDelegate.navigateToSecurityLock(
                                NavigationEntryPoint.UnpairedAccountResetPhoneNumberVerification
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Exception types not listed here show the generic error; the finally block still
                // clears loading.
                when (e) {
                    is InvalidPhoneNumberException -> {
                        setValueOnMainThread(
                            phoneErrorMessage,
                            getApp().getString(R.string.sign_up_phone_number_error_format)
                        )
                    }
                    is NetworkErrorException -> {
                        // Tries to read the error body as a PostSMSResendErrorResponse. A missing
                        // body, an IOException or malformed JSON each give null; the last two are
                        // logged.
                        val resendErrorResponse: PostSMSResendErrorResponse? = e.responseBody?.let { body ->
                            val type = PostSmsResendErrorResponseTypeToken().type
                            try {
                                GsonInstrumentation.fromJson<PostSMSResendErrorResponse>(
                                    Gson(),
                                    body.string(),
                                    type
                                )
                            } catch (ex: IOException) {
                                Timber.e(ex)
                                null
                            } catch (ex: JsonSyntaxException) {
                                Timber.e(ex)
                                null
                            }
                        }

                        // Navigation happens only when a body was parsed; otherwise the generic
                        // error is shown.
                        resendErrorResponse?.let {
                            // The parsed blockedUntil is handed on together with the full number,
                            // including its prefix.
                            navigationDelegate.navigateToSignUpPhoneNumberVerification(
                                fullPhoneNumber,
                                it.blockedUntil
                            )
                        } ?: setValueOnMainThread(
                            phoneErrorMessage,
                            getApp().getString(R.string.unpaired_change_phonenumber_error)
                        )
                    }
                    is UnauthorizedException -> {
                        logInfo("[SignUpPhoneNumberViewModel] SignUpError")
                        // A new ConsumableValue is posted for each unauthorized failure, so
                        // observers get a fresh event every time even though the payload is always
                        // Unit.
                        signUpErrorEvent.value = ConsumableValue(Unit)
                    }
                    else -> if (e !is CancellationException) {
                        setValueOnMainThread(
                            phoneErrorMessage,
                            getApp().getString(R.string.unpaired_change_phonenumber_error)
                        )
                    }
                }
            } finally {
                // Runs on every outcome, including success, every handled exception and
                // cancellation, so the loading indicator cannot stay on.
                isLoading.value = false
            }
        }
    }

    override fun trackPrefixSelection(selectedCountryCode: String) {
        // Records the chosen country code as the event action for this screen.
        trackMatomoEvent(tracker, "changePhoneNumberUnpairedNewNumber", selectedCountryCode, "choosePrimaryPhoneNumber")
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // fromBundle throws if oldPhoneNumber is absent, so a screen opened without it fails here
        // rather than at submission.
        oldPhoneNumber = UnpairedPhoneNumberChangeNewNumberFragmentArgs.fromBundle(bundle).oldPhoneNumber

        viewModelScope.launch {
            // Prefix and number loading runs in its own coroutine, so onCreate returns before it
            // finishes. allowedPrefixes may therefore still be null when the first submission
            // arrives.
            loadPrefixesAndNumbers()
        }
    }
}
