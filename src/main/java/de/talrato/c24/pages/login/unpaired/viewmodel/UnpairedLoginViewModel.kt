package de.talrato.c24.pages.login.unpaired.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logThrowableError
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.sandbox.SandboxRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.usecases.LookupUseCase
import de.talrato.c24.base.usecases.SuspendAction
import de.talrato.c24.base.util.ToggleController
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragmentArgs
import de.talrato.c24.security.data.pairing.PairingDataSource
import de.talrato.c24.security.data.pairing.PairingResponse
import de.talrato.c24.security.encryption.KeyStorageProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UnpairedLoginViewModel(
    app: Application,
    internal val userRepository: AccountRepository,
    private val signUpSetEnteredPhoneNumber: LookupUseCase,
    internal val pairingRepository: PairingDataSource,
    internal val isServerStatusUp: SuspendAction,
    private val sandboxRepository: SandboxRepository,
    internal val maintenanceHandler: ToggleController,
    private val timeSynchronizer: TimeProvider,
    internal val crashUtils: CrashReporter,
    val navigationDelegate: AppNavigator,
    private val keyInvalidatedHandler: KeyStorageProvider,
    private val appConfigHolder: AppConfigRepository
) : NavigationViewModel(app) {

    private var loginJob: Job? = null

    override var trackingScreen: String = "unpairedLogin"

    val dialogEvent = MutableLiveData<ConsumableValue<DialogData>>()
    val loadingState = MutableLiveData<Boolean>()
    val usernameLiveData = MutableLiveData<String>()
    val pinErrorLiveData = MutableLiveData<String>()
    internal val pendingEvent = MutableLiveData<ConsumableValue<Any>>()
    val pinResultEvent = MutableLiveData<ConsumableValue<Boolean>>()

    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)
        loadingState.value = false
        val inputPhoneNumber = UnpairedLoginFragmentArgs.fromBundle(savedState).phoneNumber
        if (!inputPhoneNumber.isNullOrEmpty()) {
            usernameLiveData.value = inputPhoneNumber
        } else {
            userRepository.getToken()?.let { usernameLiveData.value = it }
        }
    }

    /**
     * Returns true when the input was handled here (sandbox switch, too-short dialog or blank-pin
     * error), so the caller must not submit a login. Returns false only when the pin passed the
     * local checks. The sandbox number switches the app only while the sandbox is off; once it is
     * on, that number goes through the normal pin checks.
     */
    suspend fun validatePin(phoneNumber: CharSequence, pin: CharSequence): Boolean {
        return if ((phoneNumber == SANDBOX_PHONENUMBER || phoneNumber == SANDBOX_PHONENUMBER_INTERNATIONAL) &&
            !sandboxRepository.isSandboxEnabled()
        ) {
            // The sandbox phone number switches the app into the sandbox if it is not active yet.
            keyInvalidatedHandler.enable(app, false)
            sandboxRepository.enableSandbox()
            appConfigHolder.fetchAppConfig(true)

            pinResultEvent.value = ConsumableValue(true)

            true
        } else if (pin.length < MIN_SIZE_PIN) {
            dialogEvent.value = ConsumableValue(
                DialogData(
                    title = app.getString(R.string.login_error_pin_too_short_title),
                    message = app.getString(R.string.login_error_pin_too_short_text),
                    positiveButton = app.getString(R.string.dialog_ok)
                )
            )
            true
        } else if (pin.isBlank()) {
            pinErrorLiveData.value = app.getString(R.string.login_phone_error_invalid_pin)
            true
        } else {
            false
        }
    }

    /**
     * Handles the response of a login call. Depending on the response this either navigates
     * to the pin reset, the account reset or the pairing, or shows an error message for an
     * invalid phone number or pin.
     *
     * @param response response object after the login api call
     * @param phoneNumber phoneNumber which is used in the login api call
     * @param pin pin which is used in the login api call
     */
    internal suspend fun handleLoginResponse(response: PairingResponse?, phoneNumber: String, pin: CharSequence) {
        // Branch order matters because the first two branches both need continueSignUp. For
        // example, with 4 failed attempts (above 3), the pin reset wins even when result is true.
        // continueSignUp with a false result and 3 or fewer fails falls through to the
        // invalid-credentials branch. A null response does nothing.
        when {
            // Sign-up continues after too many failed attempts: reset the pin
            response?.continueSignUp == true && response.overallFailsCount > LOGIN_ATTEMPT_DEVICE_RESET_THRESHOLD -> {
                signUpSetEnteredPhoneNumber.lookup(phoneNumber)
                navigationDelegate.navigateToUnpairedPinReset(phoneNumber)
            }

            // Sign-up continues: reset the account
            response?.continueSignUp == true && response.result -> {
                signUpSetEnteredPhoneNumber.lookup(phoneNumber)
                navigationDelegate.navigateToUnpairedAccountReset(
                    pairingUuid = response.pairingUuid,
                    phoneNumber = phoneNumber,
                    pin = pin.toString()
                )
            }

            // Case when Either the phone number or the pin is invalid
            response != null && response.result.not() -> {
                pinErrorLiveData.value =
                    app.getString(R.string.login_pin_error_invalid_user_or_pin)
            }

            // Successful login: the device still has to be paired
            response != null && response.result -> {
                navigationDelegate.navigateToPairingNecessary(
                    phoneNumber = phoneNumber,
                    pairingUuid = response.pairingUuid
                )
            }

            else -> Unit
        }
    }

    /**
     * Returns true only when it navigated away, which means the normal login handling must be
     * skipped. SecurityLock and LoginBlock are only logged and return false, so their login result
     * is still handled. A null response returns false.
     */
    internal fun handleBlockState(loginResponse: PairingResponse?): Boolean {
        when (loginResponse?.blockState) {
            BlockState.DeviceLock -> {
                // A lock reason selects the unlock flow; without one, only the plain device-lock
                // screen is shown.
                if (loginResponse.deviceLockReason != null) {
                    navigationDelegate.navigateToUnlockDeviceLockFlow()
                } else {
                    navigationDelegate.navigateToDeviceLock()
                }
                return true
            }

            BlockState.SecurityLock -> {
                logInfo("${UnpairedLoginViewModel::class.simpleName}-received SecurityLock")
            }

            BlockState.LoginBlock -> {
                logInfo("${UnpairedLoginViewModel::class.simpleName}-received LoginLock")
            }

            BlockState.TemporaryBlock -> {
                loginResponse.blockedUntil?.let {
                    navigationDelegate.navigateToBlockedTemporary(
                        it,
                        fromLogin = loginResponse.continueSignUp
                    )
                    return true
                }
                // Without an end of the block, block for 30 seconds from now
                navigationDelegate.navigateToBlockedTemporary(
                    nextMillisFor(timeSynchronizer) + 30000L,
                    fromLogin = loginResponse.continueSignUp
                )
                return true
            }

            else -> {
                return false
            }
        }

        return false
    }

    /**
     * Call API to perform login
     */
    fun startLoginCheck(phoneNumber: String, pin: String) {
        // A call made while a login is still running is ignored. The cancel only touches a
        // finished job.
        if (loginJob?.isActive != true) {
            loginJob?.cancel()
            loginJob = viewModelScope.launch {
                loadingState.value = true

                // Now try to pair the device
                try {
                    val response = pairingRepository.continueSignUp(phoneNumber, pin.toString())

                    // The block state takes precedence over the login result, so a blocked
                    // response never reaches handleLoginResponse.
                    if (handleBlockState(response)) return@launch
                    handleLoginResponse(response, phoneNumber, pin)
                } catch (e: Exception) {
                    crashUtils.logThrowableError(e)
                    // The error reaches the observer only as a fresh empty value, with no details
                    // about the failure.
                    pendingEvent.value = ConsumableValue(Any())
                } finally {
                    // This runs on success, failure, cancellation and the early return, so loading
                    // is always cleared.
                    loadingState.value = false
                }
            }
        }
    }

    companion object {
        private const val SANDBOX_PHONENUMBER = "015550000000"
        private const val SANDBOX_PHONENUMBER_INTERNATIONAL = "+4915550000000"
        private const val MIN_SIZE_PIN = 4
        private const val LOGIN_ATTEMPT_DEVICE_RESET_THRESHOLD = 3
    }
}
