/*
 * Drives the verification step of a money transfer, standing order or scheduled transfer.
 * submitSecret hands the entered secret to confirmMoneyTransfer, which sends it through the
 * contact verification use case for money transfers or through the planned transaction repository
 * for the other types. Every response then ends in handleTransferResponse, which checks the block
 * state first: a security or login block posts a lock dialog, and a temporary block re-enables the
 * confirm button once its time has passed. Only an unblocked response goes on to instant-payment
 * delivery, a retry with new verification data, an error text, or success tracking and navigation.
 * onCreate must run before everything else, because it sets the lateinit secretType and the
 * verificationId that each confirmation sends.
 */
package de.talrato.c24.payment.moneytransfer.verification.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.moneytransfer.AuthenticationMethod
import de.talrato.c24.base.data.moneytransfer.ConfirmMoneyTransferResponse
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionRepository
import de.talrato.c24.base.data.plannedtransaction.PlannedTransactionResponse
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.enums.TransferType.MoneyTransfer
import de.talrato.c24.base.enums.TransferType.PlannedTransaction
import de.talrato.c24.base.enums.TransferType.ScheduledCreditTransfer
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.payment.contact.verification.usecase.ContactVerificationUseCase
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.verification.MoneyTransferVerificationFragmentArgs
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.security.base.BiometricVerificationData
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MoneyTransferVerificationViewModel(
    app: Application,
    val requestMoneyTransferConfirmUseCase: ContactVerificationUseCase,
    val biometricTokenRepository: SessionPreferences,
    private val moneyTransferRepository: MoneyTransferRepository,
    val plannedTransactionsRepository: PlannedTransactionRepository,
    private val timeSynchronizer: TimeProvider,
    navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    navigationGraphHelper: LoadingStateOwner,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    val resourceProvider: StringResources,
) : MoneyTransferBaseViewModel(
    app,
    moneyTransferRepository,
    navigationDelegate,
    getCurrentAccountPlanUseCase,
    navigationGraphHelper
) {
    /**
     * Backing fields for the screen state. _verificationFailure and _verificationSuccess are only
     * set in onCreate, and _userBlocked only in the temporary-block branch.
     */
    private val _verificationFailure = MutableLiveData<Unit>()
    private val _verificationSuccess = MutableLiveData<Unit>()
    private val _secretType = MutableLiveData<SecretType>()
    private val _errorMessage = MutableLiveData<String?>()
    private val _userBlocked = MutableLiveData<Boolean>()
    private val _showDialog = MutableLiveData<ConsumableValue<Any>>()
    /**
     * Holds the instant payment data once a confirmed transfer returns an instant payment id.
     * abort reads whether it is non-null to choose the way on.
     */
    private val _transactionDelivered = MutableLiveData<ConsumableValue<InstantPaymentData>>()
    private val _navigationEvent = MutableLiveData<ConsumableValue<Unit>>()
    private val _confirmButtonEnabled = MutableLiveData<Boolean>()
    private val _showTransferLoading = MutableLiveData<Boolean>()
    private val _trackFragment = MutableLiveData<Unit>()
    private val _dismissFragmentOnAuthenticationRequired = MutableLiveData<Unit>()

    /**
     * confirmButtonEnabled, inputValid and confirmButtonEnabledView all share
     * _confirmButtonEnabled. When the text watcher writes inputValid, the button changes, and so
     * does the end of a temporary block.
     */
    val confirmButtonEnabled: LiveData<Boolean> = _confirmButtonEnabled
    /** Whether the entered password is non-blank (NonEmptyTextWatcher); it enables the confirm button. */
    @JvmField val inputValid: MutableLiveData<Boolean> = _confirmButtonEnabled
    val showTransferLoading: LiveData<Boolean> = _showTransferLoading
    val trackFragment: LiveData<Unit> = _trackFragment

    // Read by MoneyTransferVerificationFragment and its observer classes.
    /** The lock dialog's (title, message) pair. */
    val dialogEvent: LiveData<ConsumableValue<Any>> get() = _showDialog
    val transactionEvent: LiveData<ConsumableValue<InstantPaymentData>> get() = _transactionDelivered
    /**
     * Exposed as MutableLiveData, so code outside this class can post the navigation event as well
     * as read it.
     */
    val navigationEvent: MutableLiveData<ConsumableValue<Unit>> get() = _navigationEvent
    val confirmButtonEnabledView: LiveData<Boolean> get() = _confirmButtonEnabled
    val secretTypeLiveData: LiveData<SecretType> get() = _secretType
    val errorMessage: MutableLiveData<String?> get() = _errorMessage

    /** True while a secret is being confirmed. */
    val loading = MutableLiveData<Boolean>()
    /**
     * Alias of loading. submitSecret sets it at once, and confirmMoneyTransfer sets it again and
     * clears it.
     */
    val isLoading: MutableLiveData<Boolean> get() = loading

    /** Subtitle and description texts of the screen (SubtitleUpdater sets them). */
    val verificationFailure = MutableLiveData<String?>()
    val verificationSuccess = MutableLiveData<String?>()

    /** Biometric state: showProgress offers the biometric confirmation, trackingEvent opens the prompt. */
    val showProgress = MutableLiveData<Boolean>()
    val showProgressView: LiveData<Boolean> get() = showProgress
    val biometricAvailable = MutableLiveData<Boolean>()
    val trackingEvent = MutableLiveData<ConsumableValue<BiometricVerificationData>>()
    val trackingEventView: LiveData<ConsumableValue<BiometricVerificationData>> get() = trackingEvent

    /** False while a temporary lock counts down; the inputs are enabled again when it is true. */
    val countdownActive = MutableLiveData<Boolean>()
    val toastEvent = MutableLiveData<Int?>()

    /**
     * Set from the fragment arguments in onCreate. refreshData and trackPaymentSuccess read it, so
     * calling them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var secretType: SecretType
    /**
     * Starts as the transaction uuid from the arguments. A failed planned-transaction response can
     * replace it with its own uuid.
     */
    var verificationId: String = "" // id of the verification that the secret confirms

    /**
     * Sends a confirmation for the given [secret] and handles the response.
     */
    suspend fun confirmMoneyTransfer(secret: String, data: MoneyTransferData?) {
        // The finally block clears loading even when the confirmation throws. The exception itself
        // still reaches the caller.
        try {
            isLoading.setValueOnMainThread(true)
            // Nullable Boolean taken from the sender account data and passed as the last argument
            // of the confirmation. It is null when data is null.
            val isBiometricScreen = data?.senderAccountData?.pocket
            // Comparing with true turns a missing data object or a missing instant payment flag
            // into false.
            val isMarkedAsInstantPayment = data?.instantPaymentData?.isChecked == true

            // Any other transfer type, including null, takes the planned transaction branch.
            if (transferTypeLiveData.value == MoneyTransfer) {
                val result = requestMoneyTransferConfirmUseCase.confirmMoneyTransfer(
                    secret,
                    verificationId,
                    null,
                    null,
                    AuthenticationMethod.Biometric,
                    isBiometricScreen
                )
                // For null data, null != the fixed bank name gives true. Even so, tracking stays
                // off, because isMarkedAsInstantPayment is then false.
                val isNotAppTransfer = data?.receiverAccountData?.bankName != "C24 Bank"
                // A response whose errors field is non-null counts as already aborted.
                // handleTransferResponse then skips the retry path and takes the success and abort
                // path.
                handleTransferResponse(
                    result, null, true, result?.errors != null,
                    isTrackingInstantPayment = isMarkedAsInstantPayment && isNotAppTransfer
                )
            } else {
                val result = plannedTransactionsRepository.verifyPlannedTransaction(
                    tcp = secret,
                    verificationId = verificationId
                )

                val isNotAppTransfer = data?.receiverAccountData?.bankName != "C24 Bank"
                // Planned transactions are never treated as already aborted, so a failed result
                // always reaches the retry path.
                handleTransferResponse(
                    null, result, true, false,
                    isTrackingInstantPayment = isMarkedAsInstantPayment && isNotAppTransfer
                )
            }
        } finally {
            isLoading.setValueOnMainThread(false)
        }
    }

    fun handleTransferResponse(
        result: ConfirmMoneyTransferResponse?,
        plannedTransactionResponse: PlannedTransactionResponse?,
        retryPossible: Boolean,
        alreadyAborted: Boolean,
        isTrackingInstantPayment: Boolean,
    ) {
        // With neither response there is nothing to change. The caller's finally still clears
        // loading.
        if (result == null && plannedTransactionResponse == null) {
            // we got no response, don't do anything
            return
        }

        // The transfer response wins when both are given. Each caller here passes only one of
        // them.
        val blockState = result?.blockState ?: plannedTransactionResponse?.blockState
        val blockedUntil = result?.blockedUntil ?: plannedTransactionResponse?.blockedUntil
        // A null result counts as not successful further down, the same as false.
        val success = result?.let { it.result } ?: plannedTransactionResponse?.result

        // A block is handled only when both the state and the time are present. A state without a
        // time counts as unblocked. Every block state, including DeviceLock and unknown ones,
        // yields true and stops the rest of the handling.
        val blocked = if (blockState != null && blockedUntil != null) {
            // The block end is read as seconds since the epoch. The temporary block converts it to
            // milliseconds below.
            val locktimeStamp = blockedUntil.toLong() // used if TemporaryBlock is detected
            when (blockState) {
                BlockState.SecurityLock, BlockState.LoginBlock -> {
                    val title: String
                    val message: String
                    // The title and message depend on the transfer type. A null type gets an empty
                    // title and the planned-transaction message.
                    when (transferTypeLiveData.value) {
                        ScheduledCreditTransfer -> {
                            title =
                                app.getString(R.string.scheduled_money_transfer_verification_lock_title)
                            message =
                                app.getString(R.string.scheduled_money_transfer_verification_lock_message)
                        }
                        PlannedTransaction -> {
                            title = app.getString(R.string.planned_transactions_verification_lock_title)
                            message =
                                app.getString(R.string.planned_transactions_verification_lock_message)
                        }
                        MoneyTransfer -> {
                            title =
                                app.getString(R.string.money_transfer_verification_lock_title)
                            message =
                                app.getString(R.string.money_transfer_verification_lock_message)
                        }
                        else -> {
                            title = ""
                            message = app.getString(R.string.planned_transactions_verification_lock_message)
                        }
                    }

                    // This is setValue, so this branch must be reached on the main thread, unlike
                    // the setValueOnMainThread calls.
                    _showDialog.value = ConsumableValue(Pair(title, message))
                }
                BlockState.TemporaryBlock -> {
                    // Example: a block end of 1_700_000_060 s becomes 1_700_000_060_000 ms. With
                    // 1_700_000_000_000 ms from nextMillisFor, 60_000 ms remain, so seconds is 60.
                    // An end already in the past gives a negative delay, and delay then returns at
                    // once.
                    val lockTimeMillies = TimeUnit.SECONDS.toMillis(locktimeStamp)
                    val millisUntilLock = lockTimeMillies - nextMillisFor(timeSynchronizer)
                    // toSeconds truncates, so 59_999 ms gives 59 seconds.
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilLock).toInt()
                    _userBlocked.value = false
                    viewModelScope.launch {
                        // wait until the temporary block is over
                        delay(TimeUnit.SECONDS.toMillis(seconds.toLong()))
                        // Writes the shared field, so observers of inputValid and of both button
                        // views see the button enabled.
                        _confirmButtonEnabled.value = true
                    }
                }
                BlockState.DeviceLock -> {
                    logInfo("MoneyTransferVerificationViewModel -received DeviceLock")
                }
                else -> {}
            }
            true
        } else {
            false
        }

        if (!blocked) {
            // track instant payment immediately (before aborting)
            val currentPaymentData = validationState
            // Delivery needs a money transfer, a response carrying an instant payment id, and
            // current payment data from the base view model. The copy carries the server's id and
            // the transaction's instructed id.
            if (transferTypeLiveData.value == MoneyTransfer && result != null && result.instantPaymentId != null && currentPaymentData != null) {
                val paymentData = currentPaymentData.copy(
                    id = result.instantPaymentId,
                    instructedId = result.transaction?.instructedId
                )

                // This is set synchronously, before the success branch launches. abort, called
                // from that coroutine, can therefore already see it.
                _transactionDelivered.value = ConsumableValue(paymentData)
            }

            // Example: success false or null with alreadyAborted false takes the retry or error
            // path. Success true, or any already aborted response, takes the success path.
            if (success != true && !alreadyAborted) {
                if (retryPossible) {
                    // retry possible, fetch new verification data
                    viewModelScope.launch {
                        // The replaced secretType and verificationId are what the next
                        // submitSecret sends: the failed planned-transaction response carries the
                        // verification to use next (a transfer response carries none, so it stays).
                        secretType = plannedTransactionResponse?.secretType ?: secretType
                        verificationId = plannedTransactionResponse?.plannedTransactionUUID ?: verificationId
                        // Publishing the possibly replaced secret type lets the screen switch its
                        // input for the next attempt.
                        _secretType.setValueOnMainThread(secretType)
                    }
                } else {
                    // This error text is shown only when no retry is possible.
                    _errorMessage.value =
                        app.getString(R.string.money_transfer_verification_error)
                }
            } else {
                // handle abort case / success case
                viewModelScope.launch {
                    // Runs on both success and already aborted responses. It reads secretType, so
                    // it relies on onCreate having run.
                    trackPaymentSuccess()
                    // Standing orders and scheduled transfers navigate with null as the second
                    // argument. Money transfers go through abort, which passes whether instant
                    // payment data was delivered.
                    if (transferTypeLiveData.value != MoneyTransfer) {
                        // The navigation event (which closes the keyboard) goes out with the way on to the
                        // confirmation: NavigateAfterVerification sends both.
                        NavigateAfterVerification(this@MoneyTransferVerificationViewModel, null).invoke(this)
                    } else {
                        // success confirming credit transfer
                        abort(showBalance = false, immediately = true)
                    }
                }
            }
        }
    }

    /**
     * Password confirmation of a credit transfer: a response with errors counts as already
     * aborted; isWebExtern marks an instant payment to another bank, which is tracked.
     */
    fun handleTransferResponse(commonResponse: ConfirmMoneyTransferResponse?, isWebExtern: Boolean) =
        handleTransferResponse(commonResponse, null, true, commonResponse?.errors != null, isTrackingInstantPayment = isWebExtern)

    /**
     * PIN confirmation of a credit transfer: isBulkAndNotInstant (a response with a detail) counts
     * as already aborted; isInstantAndNotOwnBank marks an instant payment to be tracked.
     */
    fun handleTransferResponse(
        moneyTransferResponse: ConfirmMoneyTransferResponse,
        isBulkAndNotInstant: Boolean,
        isInstantAndNotOwnBank: Boolean,
    ) = handleTransferResponse(moneyTransferResponse, null, true, isBulkAndNotInstant, isTrackingInstantPayment = isInstantAndNotOwnBank)

    /** PIN or password confirmation of a standing order or scheduled transfer. */
    fun handleTransferResponse(plannedTransaction: PlannedTransactionResponse?) =
        handleTransferResponse(null, plannedTransaction, true, false, isTrackingInstantPayment = false)

    /** Tracks the successful transfer for the current transfer and secret type (trackPaymentSuccess). */
    fun trackTransferSuccess() = trackPaymentSuccess()

    /**
     * Sets the tracking screen name for the transfer type. The when has no else, so the compiler
     * accepts it only because these three constants and null cover every value of the type.
     */
    override fun onSubmit() {
        val tracking = when (transferTypeLiveData.value) {
            ScheduledCreditTransfer -> "createScheduledCreditTransferVerification"
            PlannedTransaction -> "createStandingOrderVerification"
            MoneyTransfer -> "createCreditTransferVerification"
            null -> "undefined"
        }
        setTrackingScreen(tracking)
    }

    /**
     * Tracks a back-button click under an event name built from transfer type and secret type. Any
     * other pair, such as a null type or a secret type other than PIN or TSP, tracks nothing.
     */
    override fun refreshData() {
        val transferTypeValue = transferTypeLiveData.value
        val secretTypeValue = secretType

        val trackEvent = when {
            transferTypeValue == MoneyTransfer && secretTypeValue == SecretType.PIN -> "CreateCreditTransferPIN"
            transferTypeValue == MoneyTransfer && secretTypeValue == SecretType.TSP -> "CreateCreditTransferTSP"
            transferTypeValue == PlannedTransaction && secretTypeValue == SecretType.PIN -> "createStandingOrderPIN"
            transferTypeValue == PlannedTransaction && secretTypeValue == SecretType.TSP -> "createStandingOrderTSP"
            transferTypeValue == ScheduledCreditTransfer && secretTypeValue == SecretType.PIN -> "createScheduledCreditTransferPIN"
            transferTypeValue == ScheduledCreditTransfer && secretTypeValue == SecretType.TSP -> "createScheduledCreditTransferTSP"

            else -> null
        }
        trackEvent?.let { tracker.trackMatomoEvent(it, "click", "buttonBack") }
    }

    /**
     * Continuing takes the non-immediate branch of abort, which leaves the money transfer flow.
     */
    override fun onContinue() {
        viewModelScope.launchSingleJob {
            abort(showBalance = true, immediately = false)
        }
    }

    /**
     * Loading shows and the old error clears synchronously, before the coroutine starts. A null
     * Editable is sent as an empty secret.
     */
    fun submitSecret(tanOrTpd: Editable?, validationState: MoneyTransferData?) {
        // show loading state
        isLoading.value = true
        // remove old error messages
        _errorMessage.value = null
        // send verification
        viewModelScope.launchSingleJob {
            confirmMoneyTransfer(
                tanOrTpd?.toString() ?: "",
                validationState
            )
        }
    }

    /**
     * Uses the same type and secret table as refreshData, but with a success action. Pairs outside
     * the table track nothing.
     */
    fun trackPaymentSuccess() {
        val transferTypeValue = transferTypeLiveData.value
        val secretTypeValue = secretType

        when {
            transferTypeValue == MoneyTransfer && secretTypeValue == SecretType.PIN ->
                tracker.trackMatomoEvent("CreateCreditTransferPIN", "click", "createCreditTransferSuccess")
            transferTypeValue == MoneyTransfer && secretTypeValue == SecretType.TSP ->
                tracker.trackMatomoEvent("CreateCreditTransferTSP", "click", "createCreditTransferSuccess")
            transferTypeValue == PlannedTransaction && secretTypeValue == SecretType.PIN ->
                tracker.trackMatomoEvent("createStandingOrderPIN", "click", "createStandingOrderSuccess")
            transferTypeValue == PlannedTransaction && secretTypeValue == SecretType.TSP ->
                tracker.trackMatomoEvent("createStandingOrderTSP", "click", "createStandingOrderSuccess")
            transferTypeValue == ScheduledCreditTransfer && secretTypeValue == SecretType.PIN ->
                tracker.trackMatomoEvent("createScheduledCreditTransferPIN", "click", "createScheduledCreditTransferSuccess")
            transferTypeValue == ScheduledCreditTransfer && secretTypeValue == SecretType.TSP ->
                tracker.trackMatomoEvent("createScheduledCreditTransferTSP", "click", "createScheduledCreditTransferSuccess")
        }
    }

    /**
     * Leaves the verification. A confirmed transfer ([immediately]) goes on to its confirmation, an instant payment
     * (the server gave its id) through the loading screen that waits for its status; when the user goes on
     * ([showBalance]) the money transfer flow is left (its graph is popped).
     */
    @Suppress("UNUSED_PARAMETER")
    private suspend fun abort(showBalance: Boolean, immediately: Boolean) {
        if (immediately) {
            // The Boolean is true only when this view model has delivered instant payment data for
            // the response.
            NavigateAfterVerification(this, _transactionDelivered.value != null)(viewModelScope)
        } else {
            paymentNavigationDelegate.exitMoneyTransferFlow()
        }
    }

    /**
     * Must run before submitSecret, refreshData and trackPaymentSuccess, since it initializes
     * secretType and verificationId from the fragment arguments.
     */
    override fun onCreate(bundle: Bundle) {
        val args = MoneyTransferVerificationFragmentArgs.fromBundle(bundle)
        secretType = args.secretType
        verificationId = args.transactionUuid
        _secretType.value = secretType
        // runBlocking holds the calling thread until the stored secret has been read, so the
        // biometric offer is decided before onCreate returns.
        runBlocking {
            // load the stored secret for the biometric confirmation
            val hasStoredSecret = when (secretType) {
                // PIN and TSP both check the same stored value from getUserPinFromBiometricShared.
                // Every other secret type counts as having none.
                SecretType.PIN -> biometricTokenRepository.getUserPinFromBiometricShared() != null
                SecretType.TSP -> biometricTokenRepository.getUserPinFromBiometricShared() != null
                else -> false
            }
            if (hasStoredSecret) {
                // Exactly one of the two markers is posted, depending on whether a secret is
                // stored.
                _verificationSuccess.setValueOnMainThread(Unit)
            } else {
                _verificationFailure.setValueOnMainThread(Unit)
            }
            // A stored secret is what the biometric confirmation sends, so only then is it offered.
            showProgress.setValueOnMainThread(hasStoredSecret)
        }
    }
}
