/*
 * Drives the verification step for changing a planned transaction or scheduled transfer, building
 * on the biometric base view model. Most entry points launch an action object in viewModelScope,
 * and the actions report back through the LiveData fields, which the screen observes.
 * handleVerificationResponse turns a backend response into at most one event: success, an error
 * message, a security lock or a timed retry countdown. A successful verification posts an update
 * message and then launches the navigate-back action.
 */
package de.talrato.c24.payment.plannedtransactions.verification.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.transaction.TransactionUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

class PlannedTransactionVerificationViewModel(
    app: Application,
    userRepository : AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    navigationDelegate: AppNavigator,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    val requestScheduledTransactionsUseCase: TransactionUseCase,
    val plannedTransactionsRepository: PlannedTransactionRepository,
    val timeSynchronizer: TimeProvider,
    val paymentNavigationDelegate: PaymentNavigator
) : BiometricViewModel2(app, navigationDelegate, userRepository, accountPlanRepository, biometricManager, textProvider, buildProvider, biometricTokenRepository, getAvailableBiometricsUseCase) {

    val blockedEvent = MutableLiveData<String?>()
    /**
     * errorEvent, successEvent, updatedMessageEvent and navigationEvent wrap their payloads in
     * ConsumableValue, while the other fields post raw values; an error message may itself be
     * null.
     */
    val errorEvent = MutableLiveData<ConsumableValue<String?>>()
    val securityLockEvent = MutableLiveData<Unit>()
    val retryEvent = MutableLiveData<Boolean>()
    val loadingEvent = MutableLiveData<Double>()
    val successEvent = MutableLiveData<ConsumableValue<Unit>>()
    val updatedMessageEvent = MutableLiveData<ConsumableValue<Int>>()
    val navigationEvent = MutableLiveData<ConsumableValue<Int>>()
    /**
     * transactionEvent, transactionEventReadOnly and nextEnabled all refer to the same
     * MutableLiveData instance, so a value written under any of these names is seen under all
     * three.
     */
    val transactionEvent = MutableLiveData<Boolean>()
    val transactionEventReadOnly = transactionEvent

    /** Whether the next button is enabled; the password watcher writes it, the button follows it. */
    @JvmField
    val nextEnabled: MutableLiveData<Boolean> = transactionEvent

    /**
     * isScheduledTransfer stays null until something assigns it, and onVerificationSucceeded
     * treats null the same as false.
     */
    var transactionId: String? = null
    var verificationToken: String? = null
    var isScheduledTransfer: Boolean? = null

    // continue the verification with the token received after authentication
    override fun onTokenReceived(authToken: String) {
        viewModelScope.launch {
            LoadTransactionStatusAction(this@PlannedTransactionVerificationViewModel, authToken)()
        }
    }

    fun onVerificationSucceeded() {
        // Only an explicit true selects the scheduled-transfer text; false and null both select
        // the planned-transaction text.
        val messageResId = if (isScheduledTransfer == true) {
            R.string.scheduled_transfer_updated
        } else {
            R.string.planned_transaction_updated
        }
        // The message is posted synchronously, so it is already set when the navigate-back job
        // starts.
        updatedMessageEvent.value = ConsumableValue(messageResId)
        viewModelScope.launchSingleJob {
            NavigateBackAfterVerificationAction(this@PlannedTransactionVerificationViewModel)()
        }
    }

    // blockedUntil is given in seconds; without it the retry starts after 30 seconds
    fun startRetryCountdown(blockedUntil: Long?) {
        val delay = if (blockedUntil != null) {
            // The block end is converted to milliseconds, and the value nextMillisFor returns for
            // the time provider is subtracted from it. For example, blockedUntil 2,000 s with a
            // returned 1,970,000 ms gives a delay of 30,000 ms.
            TimeUnit.SECONDS.toMillis(blockedUntil) - nextMillisFor(timeSynchronizer)
        } else 30000L
        // toSeconds truncates, so 29,999 ms becomes 29 seconds before the Long is narrowed to Int.
        val delaySeconds  = TimeUnit.MILLISECONDS.toSeconds(delay).toInt()
        viewModelScope.launch {
            CountdownLockAction(this@PlannedTransactionVerificationViewModel, delaySeconds)()
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // The base class handles the bundle first, and the transfer details are then loaded from
        // the same bundle.
        super.onCreate(savedInstanceState)
        viewModelScope.launch {
            LoadTransferDetailsAction(savedInstanceState, this@PlannedTransactionVerificationViewModel)()
        }
    }

    /** The screen's actions; each runs its step in viewModelScope. */
    fun exitPlannedTransactionFlow() {
        viewModelScope.launch { ExitPlannedTransactionFlowAction(this@PlannedTransactionVerificationViewModel)() }
    }

    fun fetchTransactionStatus(pin: CharSequence) {
        viewModelScope.launchSingleJob { FetchTransactionStatusAction(this@PlannedTransactionVerificationViewModel, pin)() }
    }

    fun fetchTransaction(password: CharSequence) {
        // Unlike the neighbouring methods, this hands the action object itself to launchSingleJob
        // as the block, instead of invoking it inside a lambda.
        viewModelScope.launchSingleJob(block = FetchTransactionAction(this, password))
    }

    fun navigatePinChange() {
        viewModelScope.launch { NavigatePinChangeAction(this@PlannedTransactionVerificationViewModel)() }
    }

    fun navigatePasswordReset() {
        viewModelScope.launch { NavigatePasswordResetAction(this@PlannedTransactionVerificationViewModel)() }
    }

    /** Ends the verification from the "already done" dialog, by its button or by cancelling it. */
    fun cancelVerification() = exitPlannedTransactionFlow()

    fun showErrorDialog() {
        viewModelScope.launch { ShowErrorDialogAction(this@PlannedTransactionVerificationViewModel)() }
    }

    companion object {
        @JvmStatic
        fun handleVerificationResponse(
            viewModel: PlannedTransactionVerificationViewModel,
            result: PlannedTransactionResponse?
        ) {
            val errorEvent = viewModel.errorEvent
            val blockState = result?.blockState
            if (result == null || blockState == null) {
                // A null result also yields a null blockState, so it lands in this branch and
                // returns before any event is posted.
                if (result == null) {
                    return
                }
                // executedToday is checked before result, so a response with executedToday true
                // and result false still posts success; a null executedToday counts as false.
                if (result.executedToday == true) {
                    viewModel.successEvent.value = ConsumableValue(Unit)
                } else if (result.result) {
                    viewModel.onVerificationSucceeded()
                } else {
                    val defaultErrorMessage = viewModel.app.getString(R.string.money_transfer_verification_error)
                    errorEvent.value = ConsumableValue(defaultErrorMessage)
                }
            } else {
                val blockedUntil = result.blockedUntil
                // Once a block state is present, result and executedToday are not read. DeviceLock
                // logs and then shows the generic error, SecurityLock and LoginBlock post the lock
                // event, TemporaryBlock starts the countdown, and any other state posts nothing.
                when (blockState) {
                    BlockState.DeviceLock -> {
                        logInfo(
                            viewModel,
                            "PlannedTransactionDataViewModel -received DeviceLock"
                        )
                        val defaultErrorMessage = viewModel.app.getString(R.string.money_transfer_verification_error)
                        errorEvent.value = ConsumableValue(defaultErrorMessage)
                    }
                    BlockState.SecurityLock, BlockState.LoginBlock -> viewModel.securityLockEvent.value = Unit
                    // blockedUntil may be null here, in which case startRetryCountdown uses its
                    // fixed fallback delay.
                    BlockState.TemporaryBlock -> viewModel.startRetryCountdown(blockedUntil)
                    else -> return
                }
            }
        }
    }
}
