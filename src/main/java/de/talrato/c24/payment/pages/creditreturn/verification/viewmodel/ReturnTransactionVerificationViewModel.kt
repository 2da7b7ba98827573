/*
 * Verifies a transaction return with the user's PIN, TAN or biometrics, then shows the outcome.
 * onCreate reads the transaction from the fragment arguments and starts secret type selection. A
 * biometric token is passed on to the verification continuation. Each ReturnTransactionResponse
 * goes to handleResponse, which shows a lock dialog, runs a lock countdown, navigates, or puts an
 * error on the PIN or TAN field. The screen watches the LiveData fields and flows below, and
 * secretType must be set before a temporary block is handled, because the countdown reads it.
 */
package de.talrato.c24.payment.pages.creditreturn.verification.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.pages.creditreturn.data.ReturnTransactionClient
import de.talrato.c24.payment.pages.creditreturn.data.ReturnTransactionResponse
import de.talrato.c24.payment.pages.creditreturn.verification.ReturnTransactionFragmentArgs
import de.talrato.c24.security.base.BiometricViewModel2
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase
import de.talrato.c24.signup.composables.promocodeBottomSheet.launchInScope

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ReturnTransactionVerificationViewModel(
    app: Application,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    navigationDelegate: AppNavigator,
    textProvider: PluralStringResources,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    val returnTransactionRepository: ReturnTransactionClient,
    private val timeSynchronizer: TimeProvider,
    val paymentNavigationDelegate: PaymentNavigator
) : BiometricViewModel2(
    app,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricTokenRepository,
    getAvailableBiometricsUseCase
) {

    /** The app navigator, as the navigation continuations of this screen name it. */
    val navigator: AppNavigator get() = navigationDelegate

    /**
     * Taken from the fragment arguments in onCreate. It stays null until then, or if the arguments
     * hold none.
     */
    var transactionId: String? = null

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var transactionDetailData: TransactionDetailData

    /**
     * Nothing in this class assigns it, yet the temporary-block countdown reads it. It must hold a
     * value before handleResponse gets a TemporaryBlock.
     */
    lateinit var secretType: SecretType

    override var trackingScreen: String = "directDebitReturnPIN"

    val verificationStatus = MutableLiveData<Boolean>()

    /**
     * Message shown under the PIN input. Setting null clears it, as happens when the countdown
     * ends.
     */
    val pinError = MutableLiveData<String?>()

    val tanError = MutableLiveData<String?>()

    val passwordError = MutableLiveData<Any?>()

    /**
     * Set to true when a biometric result comes back without a token, which sends the screen back
     * to the PIN input.
     */
    val passwordTimer = MutableLiveData<Any?>()

    /**
     * It has no replay and no buffer, so emit waits for the current collectors. A dialog sent
     * while nothing collects is lost.
     */
    val dialogChannel = MutableSharedFlow<DialogData>()

    /**
     * True while input may be submitted. It is false only while a temporary lock counts down.
     */
    val submittingState = MutableStateFlow(true)

    /** One-off screen events (see [ReturnTransactionVerificationEvents]); not replayed. */
    val eventsFlow = MutableSharedFlow<ReturnTransactionVerificationEvents>()

    /**
     * A block state takes precedence over the result. A null response, or a false result without
     * errors, falls through to the error on the PIN field (when showPinError is true) or on the
     * TAN field.
     */
    suspend fun handleResponse(response: ReturnTransactionResponse?, showPinError: Boolean) {
        if (response?.blockState != null) {
            when (response.blockState) {
                BlockState.LoginBlock,
                BlockState.SecurityLock -> dialogChannel.emit(
                    DialogData(
                        title = textProvider.getString(R.string.return_transaction_verification_lock_title),
                        message = textProvider.getString(R.string.return_transaction_verification_lock_message),
                        positiveButton = textProvider.getString(R.string.dialog_ok)
                    )
                )

                BlockState.TemporaryBlock -> {
                    // blockedUntil is read as epoch seconds. If it is 45 s ahead of the current
                    // time, the lock lasts 45000 ms. Without it, the lock lasts 30000 ms.
                    val timeLockDuration = response.blockedUntil?.let {
                        TimeUnit.SECONDS.toMillis(it.toLong()) - nextMillisFor(timeSynchronizer)
                    } ?: 30000L
                    // Counts the lock down once per second in the error of the current secret type
                    launchInScope(viewModelScope) {
                        submittingState.value = false
                        // toSeconds truncates, so 45999 ms gives 45 ticks. A blockedUntil already
                        // in the past makes the range empty, and input is enabled again at once.
                        for (secondsRemaining in TimeUnit.MILLISECONDS.toSeconds(timeLockDuration)
                            .toInt() downTo 1) {
                            val timeLockedFormatted = textProvider.getFormattedQuantityString(
                                R.plurals.three_plus_one_temporary_lock_message,
                                secondsRemaining,
                                secondsRemaining
                            )

                            // Secret types other than TSP and PIN show no countdown, but they
                            // still wait out the lock.
                            when (secretType) {
                                SecretType.TSP -> tanError.value = timeLockedFormatted
                                SecretType.PIN -> pinError.value = timeLockedFormatted
                                else -> {}
                            }

                            delay(TimeUnit.SECONDS.toMillis(1))
                        }

                        // Once the countdown ends, input is enabled again and both lock messages
                        // are removed.
                        submittingState.value = true
                        pinError.value = null
                        tanError.value = null
                    }
                }

                BlockState.DeviceLock ->
                    AccountScreenUtils.logInfo(this, "ReturnTransactionViewModel -received DeviceLock")

                else -> {}
            }
        } else if (response?.result == true) {
            // Successful return: the navigation continuation is passed true.
            launchSingleJob(viewModelScope, ReturnSuccessNavigationContinuation(this, true, null))
        } else if (response?.result == false && response.errors != null) {
            // A false result is treated as failed only when it carries errors. The continuation is
            // then passed false.
            launchSingleJob(viewModelScope, ReturnSuccessNavigationContinuation(this, false, null))
        } else if (showPinError) {
            // postValue is used here, so these errors may be set from a thread other than the main
            // thread.
            pinError.postValue(app.getString(R.string.money_transfer_verification_error))
        } else {
            tanError.postValue(app.getString(R.string.money_transfer_verification_error))
        }
    }

    /**
     * The result of a biometric prompt: a token is verified; without one the screen falls back to
     * the PIN input.
     */
    fun biometricResultReceived(token: String?) {
        if (token != null) onTokenReceived(token) else passwordTimer.value = true
    }

    override fun onAuthenticationCancelled() {
        viewModelScope.launch { eventsFlow.emit(ReturnTransactionVerificationEvents.BiometricResponse(false)) }
    }

    override fun onTokenReceived(token: String) {
        // The screen is told the prompt succeeded, and the token is then verified in its own
        // coroutine.
        viewModelScope.launch { eventsFlow.emit(ReturnTransactionVerificationEvents.BiometricResponse(true)) }
        launchInScope(viewModelScope, block = BiometricsVerificationContinuation(this, token, null))
    }

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        // This bundle holds the fragment arguments, which include the transaction id and detail
        // data.
        val args = ReturnTransactionFragmentArgs.fromBundle(savedInstanceState)

        transactionId = args.transactionId
        transactionDetailData = args.transactionData
        launchInScope(viewModelScope, block = SecretTypeSelectionContinuation(this, null))
    }
}
