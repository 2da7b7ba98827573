/*
 * Drives the page where the user enters a new phone number during a phone number change. onCreate
 * reads the fragment arguments, may queue an info dialog naming the old number, and starts loading
 * prefixes and numbers. onPhoneNumberChanged then checks the security lock, checks the prefix,
 * builds the full number and requests the change. A successful response opens the verification
 * screen with the change uuid. A network error whose body parses as an SMS resend error opens it
 * with blockedUntil instead, while isLoading is reset on every path that reaches the try block.
 */
package de.talrato.c24.security.pages.phonenumberchange.newphonenumber.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.exceptions.ValidationException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel
import de.talrato.c24.security.pages.phonenumberchange.newphonenumber.PhoneNumberChangeNewPhoneNumberFragmentArgs as NewPhoneNumberFragmentArgs
import de.talrato.c24.security.pages.phonenumberchange.usecases.StartPhoneNumberChangeUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import java.io.IOException
import timber.log.Timber

/**
 * ViewModel of the change phone number page, where the user inputs its new phone number.
 */
class NewPhoneNumberViewModel(
    app: Application,
    contentRepository: ContentRepository,
    phoneNumberRepository: PhoneNumberStore,
    private val startPhoneNumberChangeUseCase: StartPhoneNumberChangeUseCase,
    private val userRepository: AccountRepository,
    private val securityLockRepository: SecurityLockDataSource,
    private val tempBlockHandler: DelayedActionScheduler,
    val securityNavigationDelegate: SecurityNavigator,
    private val phoneNumberHelper: PhoneNumberValidator
) : PhoneNumberInputViewModel(app, contentRepository, phoneNumberRepository) {
    /**
     * Copied from the hasContactButton argument in onCreate and passed unchanged to every
     * verification navigation; it is false until onCreate runs.
     */
    private var isInitialSetup = false
    /**
     * Holds the number from the latest attempt that reached the build step, so the network error
     * branch can pass it on; it stays empty until then.
     */
    private var newPhoneNumber = ""

    /**
     * Screen name reported for tracking, overriding the base class value.
     */
    override var trackingScreen: String = "changePhoneNumberPairedNewNumber"

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val args = NewPhoneNumberFragmentArgs.fromBundle(bundle)
        // The info dialog is only queued in the update flow, and a missing old number is shown as
        // an empty string in its message.
        if (args.isUpdateFlow) {
            val phoneNumber = args.oldPhoneNumber.orEmpty()
            mutableShowSimpleAlertDialog.value = ConsumableValue(
                DialogData(
                    title = app.getString(R.string.change_phonenumber_info_dialog_title),
                    message = app.getString(R.string.change_phonenumber_info_dialog_text, phoneNumber),
                    positiveButton = app.getString(android.R.string.ok)
                )
            )
        }
        isInitialSetup = args.hasContactButton
        // Loading is launched asynchronously, so onCreate returns before prefixes and numbers are
        // available.
        CoroutineUtils.launch(viewModelScope) {
            loadPrefixesAndNumbers()
        }
    }

    override fun onPhoneNumberChanged(internationalCallPrefix: String, newPhoneNumber: Editable?) {
        // Null or empty input shows the format error at once, without querying the security lock
        // or the network.
        if (newPhoneNumber.isNullOrEmpty()) {
            showPhoneNumberError()
            return
        }
        viewModelScope.launchSingleJob {
            val secondsLeft = securityLockRepository.fetchSecurityLock()
            // A positive value means the lock is active: with 30 seconds left, the user sees the
            // remaining-time message and the job ends before isLoading is set.
            if (secondsLeft > 0) {
                showMessageWithDefaults(tempBlockHandler, secondsLeft)
                return@launchSingleJob
            }

            // Clears the error from an earlier attempt before this one starts.
            phoneErrorMessage.value = null
            isLoading.value = true
            try {
                selectPrefix(internationalCallPrefix)
                // If selectPrefix flagged the prefix, nothing is sent, and the finally block still
                // resets isLoading.
                if (prefixErrorVisible.value == true) {
                    return@launchSingleJob
                }
                // For a non +49 prefix whose allowed list is not yet loaded, this attempt only
                // calls loadAllowedPrefixes and neither builds nor sends the number.
                if (allowedPrefixes == null && internationalCallPrefix != "+49") {
                    loadAllowedPrefixes(internationalCallPrefix)
                } else {
                    // Qualified because the parameter newPhoneNumber shadows the field.
                    this@NewPhoneNumberViewModel.newPhoneNumber = buildFullPhoneNumber(
                        internationalCallPrefix,
                        newPhoneNumber
                    )
                    requestPhoneNumberChange()
                }
            } catch (exception: ValidationException) {
                // A ValidationException from any step in the try block maps to the same generic
                // format error.
                showPhoneNumberError()
            } catch (exception: NetworkErrorException) {
                // The error body is read as a PostSMSResendErrorResponse. An IOException or a
                // JsonSyntaxException is logged and yields null, so no navigation happens.
                val postSMSResendErrorResponse: PostSMSResendErrorResponse? =
                    exception.responseBody?.let { responseBody ->
                        val type = PostSmsResendErrorTypeToken().type
                        try {
                            // The TypeToken subclass carries the generic target type to Gson.
                            GsonInstrumentation.fromJson(Gson(), responseBody.string(), type)
                        } catch (ioException: IOException) {
                            Timber.e(ioException)
                            null
                        } catch (jsonSyntaxException: JsonSyntaxException) {
                            Timber.e(jsonSyntaxException)
                            null
                        }
                    }

                postSMSResendErrorResponse?.let {
                    // uuid is null because no change was started, and blockedUntil from the error
                    // body is passed to the verification screen.
                    securityNavigationDelegate.navigateToPhoneNumberChangeVerification(
                        uuid = null,
                        newPhoneNumber = this@NewPhoneNumberViewModel.newPhoneNumber,
                        blockedUntil = it.blockedUntil,
                        isInitialSetup = isInitialSetup
                    )
                }
            } finally {
                // Runs for early returns and every caught exception alike, so the loading state
                // never stays on after this job.
                isLoading.value = false
            }
        }
    }

    private fun buildFullPhoneNumber(prefix: String, newPhoneNumber: CharSequence): String {
        val nationalPhoneNumber = phoneNumberHelper.formatPhoneNumber(newPhoneNumber, prefix)
        // The prefix is prepended with no separator: if formatPhoneNumber returns "1701234567" for
        // "+49", the result is "+491701234567".
        return "$prefix$nationalPhoneNumber"
    }

    private suspend fun requestPhoneNumberChange() {
        // The value returned by confirmPhoneNumber, not the stored field, is what gets submitted;
        // the field is still used for navigation.
        val newPhoneNumberComplete = userRepository.confirmPhoneNumber(newPhoneNumber)
        // A null response or one whose result is false falls through to showPhoneNumberError; only
        // a true result navigates with the returned uuid.
        startPhoneNumberChangeUseCase.phoneNumberChangeRepository.completePhoneNumberChange(newPhoneNumberComplete)
            ?.takeIf { it.result }
            ?.let { phoneNumberChangeResponse ->
                securityNavigationDelegate.navigateToPhoneNumberChangeVerification(
                    uuid = phoneNumberChangeResponse.phoneNumberChangeUuid,
                    newPhoneNumber = newPhoneNumber,
                    blockedUntil = null,
                    isInitialSetup = isInitialSetup
                )
            } ?: showPhoneNumberError()
    }

    private fun showPhoneNumberError() {
        // The same message serves empty input, validation failures and rejected change requests.
        phoneErrorMessage.value = app.getString(R.string.change_phonenumber_new_phonenumber_error_format)
    }
}
