/*
 * Handles the phone-number step of a PIN reset without a paired device. Each edit of the number is
 * checked, and the full number is sent to the reset data source's verifyCardCode. The reply then
 * becomes a navigation, an error text or a dialog. The class writes the LiveData fields inherited
 * from PhoneNumberInputViewModel as its UI state. Temporary-block replies and error bodies from
 * failed requests are both turned into a minute count through remainingBlockMillis and published
 * on dialogState. onCreate loads prefixes and numbers, then confirms the number passed in the
 * fragment arguments.
 */
package de.talrato.c24.security.pages.unpairedpinreset.phonenumber.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.exceptions.InvalidInputException
import de.talrato.c24.base.exceptions.NetworkErrorException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel
import de.talrato.c24.security.pages.unpairedpinreset.phonenumber.UnpairedPinResetPhoneNumberFragmentArgs
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import timber.log.Timber

class UnpairedPinResetPhoneNumberViewModel(
    app: Application,
    phoneNumberRepository: PhoneNumberStore,
    contentRepository: ContentRepository,
    private val userRepository: AccountRepository,
    private val unpairedPinResetRepository: UnpairedPinResetDataSource,
    private val timeSynchronizer: TimeProvider,
    private val securityNavigationDelegate: SecurityNavigator,
    private val navigationDelegate: AppNavigator,
    private val phoneNumberHelper: PhoneNumberValidator,
) : PhoneNumberInputViewModel(app, contentRepository,
    phoneNumberRepository) {

    /**
     * Both overrides carry the same screen identifier string.
     */
    override var trackingScreen: String = "forgotPinUnpairedPhoneNumber"
    override val screenName: String = "forgotPinUnpairedPhoneNumber"

    /**
     * Holds the latest dialog for the UI. It is written by showTemporaryBlockDialog and
     * handleResendError.
     */
    val dialogState = MutableLiveData<DialogData>()

    override fun onPhoneNumberChanged(internationalCallPrefix: String, text: Editable?) {
        launchSingleJob(viewModelScope) {
            // Null or empty input shows the format error and hides the prefix without sending any
            // request.
            if (text.isNullOrEmpty()) {
                phoneErrorMessage.value = app.getString(R.string.sign_up_phone_number_error_format)
                prefixVisible.value = false
                return@launchSingleJob
            }

            selectPrefix(internationalCallPrefix)
            // Continues only when prefixErrorVisible is exactly false, so both true and an unset
            // null stop here.
            if (prefixErrorVisible.value != false) return@launchSingleJob

            val number = phoneNumberHelper.formatPhoneNumber(text, internationalCallPrefix)

            selectedPrefix.value = internationalCallPrefix
            phoneErrorMessage.value = null

            // Stays true while the request below runs. The finally block resets it to false
            // whether the call succeeds or throws.
            contactSheetAvailable.value = true

            // If no allowed-prefix list is loaded yet, any prefix other than +49 loads that list
            // instead of verifying. Prefix +49 is always verified directly.
            if (allowedPrefixes == null && internationalCallPrefix != "+49") {
                loadAllowedPrefixes(internationalCallPrefix)
                contactSheetAvailable.value = false
            } else {
                val fullNumber = internationalCallPrefix + number
                try {
                    val response = unpairedPinResetRepository.verifyCardCode(fullNumber)

                    // SecurityLock and LoginBlock are only logged and leave the UI state as it
                    // was.
                    when (response?.blockState) {
                        BlockState.TemporaryBlock -> {
                            prefixVisible.value = true
                            showTemporaryBlockDialog(response.blockedUntil)
                            AccountScreenUtils.logInfo(this@UnpairedPinResetPhoneNumberViewModel, "UnpairedPinResetPhoneNumberViewModel -received TemporaryBlock")
                        }

                        BlockState.SecurityLock -> {
                            AccountScreenUtils.logInfo(this@UnpairedPinResetPhoneNumberViewModel, "UnpairedPinResetPhoneNumberViewModel -received SecurityLock")
                        }

                        BlockState.LoginBlock -> {
                            AccountScreenUtils.logInfo(this@UnpairedPinResetPhoneNumberViewModel, "UnpairedPinResetPhoneNumberViewModel -received LoginBlock")
                        }

                        BlockState.DeviceLock -> {
                            // A pin code is sent to the full number before the app navigates to
                            // the device-lock screen.
                            userRepository.sendPinCode(fullNumber)
                            navigationDelegate.navigateToDeviceLock()
                        }

                        null -> {
                            // With no block state, a null response or a false result counts as an
                            // invalid number. Otherwise the reset uuid and the full number go on
                            // to the verification screen.
                            if (response == null || !response.result) {
                                phoneErrorMessage.value =
                                    app.getString(R.string.sign_up_phone_number_error_format)
                                prefixVisible.value = false
                            } else {
                                securityNavigationDelegate.navigateToUnpairedPinResetPhoneNumberVerification(
                                    response.pinResetUuid,
                                    fullNumber
                                )
                            }
                        }

                        else -> Unit
                    }
                } catch (exception: InvalidInputException) {
                    phoneErrorMessage.postValue(app.getString(R.string.sign_up_phone_number_error_format))
                    prefixVisible.value = false
                } catch (errorException: NetworkErrorException) {
                    handleResendError(errorException)
                } finally {
                    contactSheetAvailable.value = false
                }
            }
        }
    }

    private fun handleResendError(exception: NetworkErrorException) {
        val type = ResendErrorTypeToken().type
        val response: PostSMSResendErrorResponse? = try {
            // A missing body is passed to Gson as an empty string.
            GsonInstrumentation.fromJson(Gson(), exception.responseBody?.string() ?: "", type)
        } catch (ioException: IOException) {
            Timber.e(ioException)
            null
        } catch (syntaxException: JsonSyntaxException) {
            // A plain string body carries no resend details
            val message = syntaxException.message
            // The only syntax error tolerated is Gson's message for a string at the top level
            // where an object was expected. Any other syntax error is rethrown out of the calling
            // coroutine.
            if (message == null || !message.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path")) {
                throw syntaxException
            }
            null
        }
        // A null result, whether from an IO failure or a plain-string body, shows no dialog.
        if (response != null) {
            val blockedUntil = response.blockedUntil
            contactSheetAvailable.value = false
            val remainingMillis = remainingBlockMillis(blockedUntil)
            // Adding 1 ms moves the truncation boundary: 59999 ms becomes 60000 ms, which gives 1
            // minute. Unlike the block dialog, this path does not raise 0 to 1.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis + 1L).toInt()
            viewModelScope.launch {
                val quantityString = app.resources.getQuantityString(
                    R.plurals.change_phonenumber_verification_code_sms_resend_error,
                    minutes,
                    minutes
                )
                dialogState.value = DialogData(
                    title = app.getString(R.string.sign_up_phone_number_verification_check_network),
                    message = quantityString,
                    positiveButton = app.getString(R.string.dialog_ok)
                )
            }
        }
    }

    private fun showTemporaryBlockDialog(blockedUntil: Long?) {
        contactSheetAvailable.value = false
        val remainingMillis = remainingBlockMillis(blockedUntil)
        // With blockedUntil null, the 30000 ms default plus 1 gives 0 minutes, which the check
        // below raises to 1.
        var minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis + 1L).toInt()
        if (minutes == 0) {
            minutes = 1
        }
        val quantityString = app.resources.getQuantityString(
            R.plurals.three_plus_one_temporary_blocked_message,
            minutes,
            minutes
        )
        dialogState.value = DialogData(
            title = app.getString(R.string.three_plus_one_temporary_blocked_title),
            message = quantityString,
            positiveButton = app.getString(R.string.dialog_ok)
        )
    }

    // blockedUntil is given in seconds; without it a block of 30 seconds is assumed
    private fun remainingBlockMillis(blockedUntil: Long?): Long {
        // Example: blockedUntil = 1000 s and a clock reading of 940000 ms gives 1000000 − 940000 =
        // 60000 ms. The result is negative once the block time has passed.
        return if (blockedUntil != null) {
            TimeUnit.SECONDS.toMillis(blockedUntil) - nextMillisFor(timeSynchronizer)
        } else {
            30000L
        }
    }

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        val safeArguments = UnpairedPinResetPhoneNumberFragmentArgs.fromBundle(arguments)
        viewModelScope.launch {
            // Runs before the confirmation in the same coroutine, so prefixes and numbers are
            // requested first.
            loadPrefixesAndNumbers()

            try {
                val phoneNumber = userRepository.confirmPhoneNumber(safeArguments.phoneNumber)

                // substring(3) drops the first three characters. A shorter string throws, and the
                // catch below then leaves the state unchanged.
                loadingState.value = phoneNumber.substring(3)
            } catch (exception: Exception) {
                // do nothing.
            }
        }
    }
}
