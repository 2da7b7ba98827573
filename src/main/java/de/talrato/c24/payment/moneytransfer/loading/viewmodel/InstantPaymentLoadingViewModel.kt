/*
 * Receives the outcome of an instant payment, removes the locally stored transaction when the
 * payment failed, publishes the status and opens the confirmation screen. The lifecycle hooks
 * inherited from the base view model are left empty, so postStatusAndNavigate is the only working
 * entry point. PaymentStatusPoller calls it once per polling run, with FINALIZED, FAILED or a
 * PENDING fallback.
 */
package de.talrato.c24.payment.moneytransfer.loading.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.usecases.transaction.TransactionRepositoryUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentDataSource
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import de.talrato.c24.payment.moneytransfer.loading.data.InstantPaymentStatus
import de.talrato.c24.payment.navigation.PaymentNavigator
import kotlinx.coroutines.launch

/**
 * ViewModel for the instant payment loading screen in the money transfer flow.
 */
class InstantPaymentLoadingViewModel(
    app: Application,
    val instantPaymentRepository: InstantPaymentDataSource,
    moneyTransferRepository: MoneyTransferRepository,
    navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    navigationGraphHelper: LoadingStateOwner,
    val deleteLocalTransactionUseCase: TransactionRepositoryUseCase,
) : MoneyTransferBaseViewModel(
    app,
    moneyTransferRepository,
    navigationDelegate,
    getCurrentAccountPlanUseCase,
    navigationGraphHelper,
) {
    override fun onCreate(savedInstanceState: Bundle) { /* Not required for this view model */ }

    override fun onSubmit() { /* Not required for this view model */ }

    override fun refreshData() { /* Not required for this view model */ }

    override fun onContinue() { /* Not required for this view model */ }

    override var trackingScreen: String = "instantPaymentLoading"

    val statusLiveData = MutableLiveData<ConsumableValue<InstantPaymentStatus>>()
    val dataLiveData = MutableLiveData<String>()

    /**
     * Expects a status that is already settled. It records the status and navigates in every case,
     * and deletes the local transaction only in the failure branch.
     */
    fun postStatusAndNavigate(status: InstantPaymentStatus, referenceId: String?) {
        val failedStates = listOf(
            InstantPaymentStatus.FAILED,
            InstantPaymentStatus.FAILED_BY_PAYMENT_GATEWAY,
            InstantPaymentStatus.VALIDATION_FAILED
        )

        // Deletion needs both a failure state and a known id. For example, FAILED with id "abc"
        // calls deleteByIds(["abc"]). FAILED with a null id, or PENDING or FINALIZED with any id,
        // keeps the local record.
        if (status in failedStates && referenceId != null) {
            // The deletion runs in its own coroutine and is not awaited. Posting the status and
            // navigating below do not wait for it to finish.
            viewModelScope.launch {
                deleteLocalTransactionUseCase.transactionRepository.deleteByIds(listOf(referenceId))
            }
        }

        // Assigning value uses LiveData's setValue, so this method must be called on the main
        // thread.
        statusLiveData.value = ConsumableValue(status)
        paymentNavigationDelegate.navigateToMoneyTransferConfirmationFromLoading()
    }
}
