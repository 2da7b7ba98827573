/*
 * Holds the biometric state that BiometricFragment, its action objects and the authentication
 * callbacks share. One-shot UI requests go out as ConsumableValue LiveData. Each has a read-only
 * view, and some also have a mutable accessor over the same backing object. The biometric path the
 * user has is kept in a StateFlow that BiometricsAvailabilityUseCase fills. onCreate does the
 * first availability check, and later errors or returns from settings re-run it through
 * onBiometricFallback. Subclasses plug in through the open hooks for tokens, cancellation and
 * setup completion.
 */
package de.talrato.c24.security.base

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.usecases.BiometricUseCase
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.security.usecases.NoneUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date

@Suppress("TooManyFunctions")
abstract class BiometricViewModel2(
    app: Application,
    val navigationDelegate: AppNavigator,
    protected val userRepository: AccountRepository,
    val accountPlanRepository: AccountPlanRepository,
    val biometricManager: BiometricManager,
    val textProvider: PluralStringResources,
    val buildProvider: ProductInfo,
    val biometricRepository: SessionPreferences,
    val getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase
) : BasePageViewModel(app) {

    val showDialog: LiveData<ConsumableValue<DialogData>> get() = _showDialog
    private val _showDialog = MutableLiveData<ConsumableValue<DialogData>>()

    val biometricInProgress: LiveData<Boolean> get() = mutableBiometricInProgress
    val mutableBiometricInProgress = MutableLiveData<Boolean>()

    val biometricEnabled: LiveData<Boolean> get() = mutableBiometricEnabled
    val mutableBiometricEnabled = MutableLiveData<Boolean>()

    /**
     * Whether the device has usable biometric hardware. BiometricAvailabilityCoroutine sets it to
     * false when there is none, and the setup screens then skip ahead; null means not checked yet.
     */
    val biometricHardwareAvailable = MutableLiveData<Boolean>()

    val showPromptDialog: LiveData<ConsumableValue<BiometricVerificationData>>
        get() = _showPromptDialog
    private val _showPromptDialog = MutableLiveData<ConsumableValue<BiometricVerificationData>>()

    val showResetDialog: LiveData<ConsumableValue<DialogData>> get() = _showResetDialog
    private val _showResetDialog = MutableLiveData<ConsumableValue<DialogData>>()
    /**
     * The same object as showResetDialog, exposed as writable so that code outside this class can
     * post reset dialogs.
     */
    val mutableShowResetDialog: MutableLiveData<ConsumableValue<DialogData>> get() = _showResetDialog

    val showBiometricPrompt: LiveData<ConsumableValue<Unit>> get() = _showBiometricPrompt
    private val _showBiometricPrompt = MutableLiveData<ConsumableValue<Unit>>()
    val mutableShowBiometricPrompt: MutableLiveData<ConsumableValue<Unit>> get() = _showBiometricPrompt

    val showToast: LiveData<ConsumableValue<String>> get() = _showToast
    private val _showToast = MutableLiveData<ConsumableValue<String>>()
    val mutableShowToast: MutableLiveData<ConsumableValue<String>> get() = _showToast

    val showBlockedDialog: LiveData<ConsumableValue<DialogData>> get() = _showBlockedDialog
    private val _showBlockedDialog = MutableLiveData<ConsumableValue<DialogData>>()

    /**
     * Holds NoneUseCase until onCreate or a fallback emits. As a StateFlow, it does not notify
     * collectors again when the new value equals the current one.
     */
    val biometricState get() = _biometricState
    private val _biometricState: MutableStateFlow<BiometricUseCase> =
        MutableStateFlow(NoneUseCase)

    /**
     * Passed to the availability use case on every check. Subclasses can override the default of
     * true.
     */
    open val biometricAvailable get() = true

    /**
     * Does nothing unless onCreate found biometrics usable. If the repository then reports
     * biometrics enabled, the blocked dialog is posted. Otherwise a request carrying the given
     * texts is posted, and the fragment turns it into a BiometricPrompt with
     * BiometricErrorCallback.
     */
    fun requestBiometricVerification(title: String, description: String) {
        if (biometricEnabled.value != true) return

        when {
            biometricRepository.isBiometricEnabled() -> showBiometricBlockedDialog()
            else -> _showPromptDialog.setValueOnMainThread(
                ConsumableValue(
                    BiometricVerificationData(title = title, description = description)
                )
            )
        }
    }

    open fun onTokenReceived(token: String) {
        // left blank intentionally
    }

    /**
     * Runs in the application scope rather than viewModelScope and emits whatever user access the
     * use case reports now. Callers use it after errors, cancellations and returns from system
     * settings.
     */
    fun onBiometricFallback() {
        NavigationUtils.launchInApplicationScope {
            val userAccess =
                getAvailableBiometricsUseCase.invoke(biometricAvailable)
            _biometricState.emit(userAccess)
        }
    }

    /**
     * Stores a time 30 seconds ahead; for example, a current time of 1,000,000 ms stores
     * 1,030,000. It then clears the in-progress flag. It writes LiveData directly, so it must run
     * on the main thread, which is where the prompt callbacks run.
     */
    fun startBiometricLockout() {
        val lockoutTime = Date().time + 30_000
        biometricRepository.setLastSyncTime(lockoutTime)
        mutableBiometricInProgress.value = false
    }

    open fun onAuthenticationCancelled() {
        // left blank intentionally
    }

    /**
     * A missing token shows the no-token dialog through the base page's simple alert channel and
     * skips onTokenReceived.
     */
    fun verifyBiometricToken() {
        val token = biometricRepository.getAccessToken()
        if (token == null) {
            mutableShowSimpleAlertDialog.setValueOnMainThread(
                ConsumableValue(
                    getBiometricErrorDialogData()
                )
            )
            return
        }
        onTokenReceived(token)
    }

    /**
     * This is a direct LiveData write, so it may only run on the main thread. The fragment shows
     * this dialog with a button that opens system security settings.
     */
    fun showBiometricResetDialog() {
        _showResetDialog.value = ConsumableValue(getBiometricResetDialogData())
        mutableBiometricInProgress.value = false
    }

    open fun onBiometricSetupComplete() {
        // left blank intentionally
    }

    fun showBiometricBlockedDialog() {
        _showBlockedDialog.setValueOnMainThread(ConsumableValue(getBiometricBlockedDialogData()))
    }

    /**
     * canAuthenticate runs synchronously before the coroutine starts. Any status other than
     * BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, disables biometrics without
     * asking the use case.
     */
    override fun onCreate(savedInstanceState: Bundle) {
        val biometricStatus =
            biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)

        viewModelScope.launch {
            if (biometricStatus != BiometricManager.BIOMETRIC_SUCCESS) {
                mutableBiometricEnabled.value = false
                return@launch
            }

            val userAccess = getAvailableBiometricsUseCase.invoke(biometricAvailable)
            _biometricState.emit(userAccess)
            mutableBiometricEnabled.value = userAccess != NoneUseCase
            // The check is done: a switch that shows the result takes input again
            mutableBiometricInProgress.value = false
        }
    }

    /**
     * This builder uses textProvider, while the other dialog builders read their strings from app.
     */
    private fun getBiometricErrorDialogData(): DialogData {
        return DialogData(
            title = textProvider.getString(R.string.biometric_verification_error_no_token_title),
            message = textProvider.getString(R.string.biometric_verification_error_no_token_description),
            positiveButton = textProvider.getString(R.string.dialog_close)
        )
    }

    private fun getBiometricBlockedDialogData(): DialogData {
        return DialogData(
            message = app.getString(R.string.profile_settings_biometric_blocked_message),
            positiveButton = app.getString(R.string.dialog_ok)
        )
    }

    private fun getBiometricResetDialogData(): DialogData {
        return DialogData(
            title = app.getString(
                R.string.biometric_verification_error_reset_title
            ),
            message = app.getString(R.string.biometric_verification_error_reset_os_description),
            positiveButton = app.getString(R.string.settings)
        )
    }

    /**
     * Passing true posts the disable confirmation on the blocked-dialog channel, so the fragment
     * shows it as a plain alert. Passing false only re-reads availability.
     */
    fun showDisableBiometricDialog(show: Boolean) {
        if (show) {
            _showBlockedDialog.value = ConsumableValue(getDisableBiometricDialogData())
            return
        }
        onBiometricFallback()
    }

    /**
     * Confirming clears the stored access token. Dismissing goes back through
     * showDisableBiometricDialog(false), which runs a fresh availability check.
     */
    private fun getDisableBiometricDialogData(): DialogData {
        return DialogData(
            title = app.getString(R.string.profile_settings_biometric_disable_title),
            message = app.getString(R.string.profile_settings_biometric_disable_message),
            positiveButton = app.getString(R.string.profile_settings_biometric_disable_button),
            negativeButton = app.getString(R.string.dismiss),
            positiveCtaCallback = { viewModelScope.launchSingleJob { biometricRepository.clearAccessToken() } },
            negativeCtaCallback = { viewModelScope.launchSingleJob { showDisableBiometricDialog(false) } }
        )
    }

    /**
     * The fragment observes this event and shows the setup prompt with BiometricAuthCallback,
     * whose success path ends in onBiometricSetupComplete.
     */
    fun startBiometricJob() {
        viewModelScope.launchSingleJob {
            _showBiometricPrompt.value = ConsumableValue(Unit)
        }
    }
}
