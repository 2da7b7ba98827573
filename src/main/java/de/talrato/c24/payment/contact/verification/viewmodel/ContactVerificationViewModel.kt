/*
 * Backs the screen where the user confirms a money transfer to a contact with a PIN, password or
 * biometrics. onCreate fills the title, subtitle, description and secret type from the navigation
 * arguments, starts UpdateStateCoroutine and names the tracking screen. It also stores the
 * transaction values that confirmTransfer later passes to the use case, so onCreate must run
 * first. Each confirmation ends in handleConfirmResponse, which picks one outcome: block handling,
 * navigation, a backend-failure reset, or an inline error. Writable state lives in private or
 * internal MutableStateFlows behind read-only views, and BiometricBlockedHandler and
 * LockoutCountdown in this package write some of it.
 */
package de.talrato.c24.payment.contact.verification.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod
import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferResponse
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.contact.data.ContactBookItem
import de.talrato.c24.payment.contact.verification.ContactMoneySendVerificationFragmentArgs
import de.talrato.c24.payment.contact.verification.usecase.ContactVerificationUseCase
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.security.base.BiometricVerificationData
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ContactVerificationViewModel(
    app: Application,
    val requestMoneyTransferConfirmUseCase: ContactVerificationUseCase,
    val userRepository: AccountRepository,
    val timeSynchronizer: TimeProvider,
    val navigationDelegate: AppNavigator,
    val biometricTokenRepository: SessionPreferences,
    val paymentNavigationDelegate: PaymentNavigator,
) : BasePageViewModel(app) {

    private val titleState = MutableStateFlow("")
    val titleFlow: StateFlow<String> = titleState

    private val subtitleState = MutableStateFlow("")
    val subtitleFlow: StateFlow<String> = subtitleState

    private val descriptionState = MutableStateFlow("")
    val descriptionFlow: StateFlow<String> = descriptionState

    private val secretTypeState = MutableStateFlow<SecretType?>(null)
    val secretTypeFlow: StateFlow<SecretType?> = secretTypeState

    /**
     * Holds the inline error text; LockoutCountdown rewrites it every second with the remaining
     * lock time and clears it when the lock ends.
     */
    internal val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState

    /**
     * Starts true; LockoutCountdown sets it back to true once the countdown ends.
     */
    internal val biometricEnabledState = MutableStateFlow(true)
    val biometricEnabledFlow: StateFlow<Boolean> = biometricEnabledState

    /**
     * These shared flows have no replay or buffer, so an event emitted while nothing collects is
     * dropped.
     */
    val resendChannel = MutableSharedFlow<Pair<String, String>>()
    val resendEvents: SharedFlow<Pair<String, String>> = resendChannel

    val navigationChannel = MutableSharedFlow<Unit>()
    val navigationEvents: SharedFlow<Unit> = navigationChannel

    private val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState

    /** The submit button's enabled state, as the code field's watcher sets it. */
    val isSubmitButtonEnabled: MutableStateFlow<Boolean> get() = loadingState

    /**
     * Set only from the result of resetPreferences in the backend-failure path.
     * BiometricBlockedHandler does nothing unless this is true.
     */
    internal val biometricBlockedState = MutableStateFlow(false)
    val biometricBlockedFlow: StateFlow<Boolean> = biometricBlockedState

    /**
     * True while a confirmation is in flight. confirmWithPassword sets it but does not clear it
     * itself.
     */
    val submittingState = MutableStateFlow(false)
    internal val biometricEventChannel = MutableSharedFlow<BiometricVerificationData>()
    val biometricEvents: SharedFlow<BiometricVerificationData> = biometricEventChannel

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var secretType: SecretType
    /**
     * Holds the transactionUuid argument and is passed as the use case's second argument; it stays
     * empty until onCreate.
     */
    var verificationCode: String = ""
    var transactionId: String? = null
    var contactItem: ContactBookItem? = null

    /** The confirmation use case under the name the PIN and password steps use. */
    val moneyTransferUseCase: ContactVerificationUseCase get() = requestMoneyTransferConfirmUseCase
    val pendingResultState = MutableStateFlow<Int?>(null)

    override fun onCreate(bundle: Bundle) {
        val arguments = ContactMoneySendVerificationFragmentArgs.fromBundle(bundle)
        this@ContactVerificationViewModel.secretType = arguments.secretType
        verificationCode = arguments.transactionUuid
        transactionId = arguments.transactionId
        contactItem = arguments.contactBookItem

        // This when has no else branch, so it compiles only while PIN and TSP are every
        // SecretType; a new value needs a branch here and at the tracking name below.
        subtitleState.value = when (secretType) {
            SecretType.PIN -> app.getString(R.string.money_transfer_verification_sub_title_pin)
            SecretType.TSP -> app.getString(R.string.money_transfer_verification_sub_title_password)
        }

        // Any type other than TSP falls back to the PIN description.
        descriptionState.value = when (secretType) {
            SecretType.TSP -> app
                .getString(R.string.money_transfer_verification_description_password)

            else -> app.getString(R.string.money_transfer_verification_description_pin)
        }

        // If contactItem is null, null is passed as the format argument.
        titleState.value =
            app.getString(
                R.string.contact_amount_title_send,
                contactItem?.name
            )
        secretTypeState.value = secretType
        // Launched after every state flow is filled, so UpdateStateCoroutine sees the final secret
        // type.
        launchCoroutine {
            UpdateStateCoroutine(this@ContactVerificationViewModel).execute()
        }

        trackingScreen = when (secretType) {
            SecretType.PIN -> "contactBookMoneySendPIN"
            SecretType.TSP -> "contactBookMoneySendTSP"
        }
    }

    /**
     * The use case is called with the biometric method, and the backend-failure path is always
     * allowed. The finally block resets submittingState even if the call throws or is cancelled,
     * while the exception still reaches the caller.
     */
    suspend fun confirmTransfer(secret: String) {
        submittingState.value = true
        try {
            val confirmMoneyTransferResponse = requestMoneyTransferConfirmUseCase.confirmMoneyTransfer(
                secret,
                verificationCode,
                transactionId,
                contactItem,
                AuthenticationMethod.Biometric,
                false,
            )
            handleConfirmResponse(
                response = confirmMoneyTransferResponse,
                showBackendFailure = true,
                hasDetail = confirmMoneyTransferResponse?.detail != null,
            )
        } finally {
            submittingState.value = false
        }
    }

    fun confirmWithPassword(password: String) {
        submittingState.value = true
        // Clears the previous attempt's error before the new password submission starts.
        errorState.value = null
        viewModelScope.launchSingleJob {
            SubmitPasswordCoroutine(this@ContactVerificationViewModel, password).execute()
        }
    }

    /**
     * Example: with no block, result false, no detail and showBackendFailure true, push is
     * disabled, the token is cleared and the failure dialog appears. The plain inline error is
     * shown only when the caller passes showBackendFailure false.
     */
    fun handleConfirmResponse(
        response: ConfirmMoneyTransferResponse?,
        showBackendFailure: Boolean,
        hasDetail: Boolean,
    ) {
        // A null response changes no state here.
        response ?: return

        val blockState = response.blockState
        val blockedUntil = response.blockedUntil
        val verified = response.result

        // An active block is handled first; the verification result only counts without one.
        val coroutine = if (blockState != null && blockedUntil != null) {
            // Converted before launching, so a value that cannot be converted fails here instead
            // of inside the coroutine.
            val blockedUntilValue = blockedUntil.toLong()
            viewModelScope.launch {
                BlockStateHandlerCoroutine(
                    blockState = blockState,
                    viewModel = this@ContactVerificationViewModel,
                    durationMillis = blockedUntilValue,
                ).execute()
            }
        } else {
            null
        }

        // A non-null job means the block path already ran, so the verification result is ignored.
        if (coroutine == null) {
            // A response with a detail counts as success even when result is false.
            if (verified || hasDetail) {
                viewModelScope.launch {
                    ContactConfirmationNavigationCoroutine(this@ContactVerificationViewModel).execute()
                }
            } else if (showBackendFailure) {
                viewModelScope.launch {
                    // Push is disabled and the access token cleared before the preferences reset,
                    // and that reset's return value then sets the flag BiometricBlockedHandler
                    // checks.
                    biometricTokenRepository.setPushEnabled(enabled = false)
                    biometricTokenRepository.clearAccessToken()
                    biometricBlockedState.value = biometricTokenRepository.resetPreferences()
                    mutableShowSimpleAlertDialog.setValueOnMainThread(
                        ConsumableValue(
                            DialogData(
                                title = app.getString(R.string.biometric_verification_error_backend_failure_title),
                                message = app.getString(R.string.biometric_verification_error_backend_failure_message),
                                positiveButton = app.getString(R.string.dialog_close),
                            ),
                        ),
                    )
                }
            } else {
                // Shown through errorFlow, the same state LockoutCountdown uses for its countdown
                // text.
                errorState.value = app.getString(R.string.money_transfer_verification_error)
            }
        }
    }
}
