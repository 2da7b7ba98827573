/*
 * Holds the shared state of the strong customer authentication verification screens and turns
 * verification results into UI events. Subclasses fill the SCA fields in startVerification, and
 * setting secretType switches between the PIN and password inputs. A PIN or password submit, or a
 * biometric token arriving through onTokenReceived, starts a coroutine action. Failures reach
 * handleVerificationError, which closes the screen, locks it, starts a countdown, shows a dialog
 * or sets a field error. Many screen-facing properties are getters that return the same LiveData
 * objects, so one post reaches every name bound to it, and showDialogEvent only carries values
 * once onCreate has run.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationUtils
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.security.utils.PasswordValidator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

abstract class StrongCustomerAuthenticationVerificationViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    internal val strongCustomerAuthenticationRepository: ScaRepository,
    internal val timeSynchronizer: TimeProvider,
    internal val device: ConfigFlags,
) : BiometricViewModel2(
    app,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricTokenRepository,
    getAvailableBiometricsUseCase,
) {
    /** The reference of the SCA being verified; each subclass sets it from its arguments. */
    lateinit var password: String

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; the same
     * holds for frequency below.
     */
    lateinit var scaSource: SCASource

    /**
     * Stays Payment until an assignment replaces it.
     */
    var scaType = SCAType.Payment

    var scaSubType: SCASubType? = null

    var secretType = SecretType.PIN
        set(value) {
            field = value
            // postValue lets the setter run off the main thread. PIN shows only the PIN input, TSP
            // only the password input, and any other type hides both.
            pinCodeVisible.postValue(value == SecretType.PIN)
            passwordVisible.postValue(value == SecretType.TSP)
            // Only TSP requests focus, so switching back to PIN leaves focus where it is.
            if (value == SecretType.TSP) passwordFocusEvent.postValue(Unit)
            // MarkSecretVerified is launched on every assignment, including one that repeats the
            // current value.
            viewModelScope.launch(block = MarkSecretVerified(this))
        }

    var entryPoint: StrongCustomerAuthenticationEntryPoint? = null

    var merchant: String? = null

    lateinit var frequency: Frequency

    /* loading & error */

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val errorState: MutableLiveData<Boolean> = MutableLiveData()
    val successState: MutableLiveData<Boolean> = MutableLiveData()
    val lockedEvent: MutableLiveData<Unit> = MutableLiveData()
    val lockedState: MutableLiveData<Boolean> = MutableLiveData()
    val generalErrorEvent: MutableLiveData<Int> = MutableLiveData()
    val ignoredErrorEvent: MutableLiveData<Boolean> = MutableLiveData()

    /* Password */

    val passwordValidEvent: MutableLiveData<Boolean> = MutableLiveData()

    /* Show dialog */

    val dialogEvent: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Fed by biometricAvailable2 and biometricEnabled once onCreate adds them as sources; until
     * then it has no value.
     */
    val showDialogEvent = MediatorLiveData<Boolean>()
    /**
     * The same instance as showDialogEvent, not a copy.
     */
    val showDialogLiveData: MediatorLiveData<Boolean> = showDialogEvent
    /**
     * Starts at false rather than null.
     */
    val biometricAvailable2 = MutableLiveData<Boolean?>(false)

    /* biometrics */

    val biometricEvent: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Each variant sets it false for the PIN and true for the password input.
     */
    val biometricErrorEvent: MutableLiveData<Boolean?> = MutableLiveData()
    val biometricSuccessEvent: MutableLiveData<String> = MutableLiveData()

    /* pin */

    val pinErrorEvent: MutableLiveData<String?> = MutableLiveData()
    val tspErrorEvent: MutableLiveData<String?> = MutableLiveData()
    val pinErrorMessage: MutableLiveData<String?> = MutableLiveData()

    /* password */

    val passwordErrorMessage: MutableLiveData<String?> = MutableLiveData()
    val passwordVerified: MutableLiveData<Boolean> = MutableLiveData()
    val pinVerified: MutableLiveData<Boolean> = MutableLiveData()
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData()

    /* The verification screen's names for the state above */

    /** Biometrics available and enabled (showDialogEvent combines the two). */
    val biometricsIconVisible get() = showDialogEvent
    val biometricPromptEvent: MutableLiveData<Unit> = MutableLiveData()
    val pinErrorText get() = pinErrorMessage
    val passwordErrorText get() = passwordErrorMessage
    /** Shown with each PIN error; the screen hides it again while the user retypes. */
    val pinErrorVisible = MediatorLiveData<Boolean>().apply { addSource(pinErrorMessage) { value = it != null } }
    /** True on the offline and retryable-network paths of a PIN submit. */
    val retryButtonVisible get() = successState
    /** lockedState is false while a lock counts down and true once it ends: the inputs follow it. */
    val pinCodeEnabled get() = lockedState
    /**
     * retryButtonEnabled, forgotPinEnabled, nextButtonEnabled and biometricsIconEnabled return
     * lockedState too, so one value enables or disables all of these controls together.
     */
    val retryButtonEnabled get() = lockedState
    val forgotPinEnabled get() = lockedState
    val nextButtonEnabled get() = lockedState
    val biometricsIconEnabled get() = lockedState
    /** The password input (TSP) or the PIN input, after secretType. */
    val pinCodeVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val passwordVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The next button is therefore shown only for TSP.
     */
    val nextButtonVisible get() = passwordVisible
    val passwordFocusEvent: MutableLiveData<Unit> = MutableLiveData()
    /** Each password submit closes the keyboard (raised at its start and end). */
    val closeKeyboardEvent get() = passwordVerified
    /** An expired confirmation or a bad execution date ends the screen. */
    val closeEvent get() = ignoredErrorEvent
    /** The Petafuel screen's names: PIN or password input, biometrics offered (PIN), toolbar title. */
    val pinScreenEvent get() = pinCodeVisible
    val passwordScreenEvent get() = passwordVisible
    val pinDialogEvent get() = biometricAvailable2
    /**
     * toolbarTitle is biometricSuccessEvent itself, so a post under either name reaches observers
     * of both.
     */
    val toolbarTitle get() = biometricSuccessEvent

    /**
     * Handles a failed verification.
     *
     *  @param verificationError the [verificationError] to handle
     *  @param scaVerifiedBy optional initial method verified by
     */
    fun handleVerificationError(
        verificationError: SCAErrorResponse,
        scaVerifiedBy: SecretType?,
    ) {
        val blockState = verificationError.blockState
        val status = verificationError.blockedUntil
        // The title match ignores case and takes priority: a blockState or SCA_ALREADY_PROCESSED
        // on the same response is then not looked at.
        if (verificationError.title?.equals("confirmation period expired.", ignoreCase = true) == true ||
            verificationError.title?.equals("bad execution date", ignoreCase = true) == true
        ) {
            // setValue, so this path must run on the main thread; observers of closeEvent receive
            // it.
            ignoredErrorEvent.value = true
            return
        } else if (blockState != null && scaVerifiedBy != null) {
            // This branch needs both a block state and the secret type that was tried. If either
            // is null, the response falls through to the error branch below.
            logInfo("StrongCustomerAuthenticationVerificationViewModel -received ${blockState.name}")

            when (blockState) {
                BlockState.SecurityLock,
                BlockState.LoginBlock,
                -> {
                    // false disables every control bound to lockedState. It is set synchronously,
                    // before the lock event is posted.
                    lockedState.value = false
                    lockedEvent.postValue(Unit)
                    // Launched through NavigationUtils.launchInApplicationScope rather than
                    // viewModelScope.
                    NavigationUtils.launchInApplicationScope(DenyAuthenticationAction(this))
                }
                BlockState.TemporaryBlock -> {
                    // blockedUntil is converted from seconds to milliseconds before the value from
                    // nextMillisFor is subtracted. Example: blockedUntil 1_060 and nextMillisFor
                    // 1_000_000 give 1_060_000 − 1_000_000 = 60_000 ms. A null blockedUntil gives
                    // 30_000 ms.
                    val waitTime = status?.let {
                        TimeUnit.SECONDS.toMillis(it.toLong()) - nextMillisFor(timeSynchronizer)
                    } ?: 30_000L
                    // toSeconds truncates, so 59_999 ms becomes 59 seconds and the 30_000 ms
                    // default becomes 30.
                    val waitTimeInSeconds = TimeUnit.MILLISECONDS.toSeconds(waitTime).toInt()
                    // The countdown also receives scaVerifiedBy.
                    viewModelScope.launch(block = TemporaryLockCountdown(this, waitTimeInSeconds, scaVerifiedBy))
                }
                else -> {
                    // do nothing
                }
            }
        } else {
            // Check if SCA is already processed
            if (verificationError.errors?.scaConfirmation?.contains("SCA_ALREADY_PROCESSED") == true) {
                // Reached when blockState or scaVerifiedBy is null. Pressing OK in this dialog
                // runs LaunchLoginBlockAction.
                mutableShowSimpleAlertDialog.postValue(
                    ConsumableValue(
                        DialogData(
                            title = app.getString(R.string.sca_dialog_sca_processed_title),
                            message = app.getString(R.string.sca_dialog_sca_processed_text),
                            positiveButton = app.getString(R.string.dialog_ok),
                            positiveCtaCallback = LaunchLoginBlockAction(this),
                        ),
                    ),
                )
            } else if (scaVerifiedBy == SecretType.PIN) {
                // pinErrorVisible follows this message, so a non-null post shows the PIN error.
                pinErrorMessage.postValue(app.getString(R.string.sca_verification_pin_error_invalid_pin))
            } else if (scaVerifiedBy == SecretType.TSP) {
                passwordErrorMessage.postValue(
                    app.getString(R.string.security_password_error_text),
                )
            } else {
                // When neither secret type is known, only a string resource id is sent; setValue
                // requires the main thread.
                generalErrorEvent.value = R.string.general_error
            }
        }
    }

    override fun onTokenReceived(authToken: String) {
        // The token goes straight into VerifyScaCoroutine, which is started through
        // launchSingleJob.
        viewModelScope.launchSingleJob(block = VerifyScaCoroutine(this, authToken))
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // Each source gets its own CombinedFlagObserver, given 0 and 1. MediatorLiveData rejects
        // the same source added with a different observer, so a second onCreate on one instance
        // would throw IllegalArgumentException.
        showDialogEvent.addSource(biometricAvailable2, CombinedFlagObserver(0, this))
        showDialogEvent.addSource(biometricEnabled, CombinedFlagObserver(1, this))
    }

    fun verifyPassword(password: String) {
        // validatePassword returns a validity flag and a message; the message is only used when
        // the password is invalid.
        val (valid, message) = PasswordValidator.validatePassword(app, password)

        if (!valid) {
            // An invalid password stops here: the error is shown, passwordVerified becomes false,
            // and nothing is submitted.
            passwordErrorMessage.postValue(message.toString())
            passwordVerified.postValue(false)
        } else {
            passwordErrorMessage.postValue(null)
        }

        if (!valid) {
            return
        } else {
            // The qualified this names the ViewModel whatever receiver the lambda has.
            viewModelScope.launchSingleJob { SubmitTspAction(this@StrongCustomerAuthenticationVerificationViewModel, password)() }
        }
    }

    /**
     * When a caller leaves scaType out, it falls back to Payment; the other three parameters may
     * be null.
     */
    abstract fun startVerification(
        entryPoint: StrongCustomerAuthenticationEntryPoint?,
        merchant: String?,
        scaSource: SCASource?,
        scaType: SCAType = SCAType.Payment,
    )

    /** Submits the entered PIN (SubmitPinAction). */
    suspend fun verifyPin(pin: CharSequence) = SubmitPinAction(this, pin)()

    /** The abort-timeout dialog's button: fetches the SCA status, then opens the overview. */
    fun navigateToOverviewAfterAbortDueToTimeout() {
        viewModelScope.launch(block = NavigateOverviewCoroutine(this))
    }

    fun promptBiometrics() {
        // Both texts come from textProvider and are passed to the inherited
        // requestBiometricVerification.
        requestBiometricVerification(
            textProvider.getString(R.string.sca_verification_dialog_biometrics_title),
            textProvider.getString(R.string.sca_verification_dialog_biometrics_description),
        )
    }
}
