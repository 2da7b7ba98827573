/*
 * Drives the complete-repayment screen: onCreate reads the loan contract UUID from the fragment
 * arguments and immediately requests the repayment, publishing each outcome through state. Each
 * request first resets state to the empty state, then sets either a Success wrapping the
 * repository's response or the failed state when that response is null. Retry reruns the same
 * request, back pops the loan navigation stack, and the payment and download clicks only send
 * tracking events whose category is trackingScreen.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.specialrepayment.completerepayment.CompleteRepaymentFragmentArgs
import de.talrato.c24.loan.usecases.RequestCompleteRepaymentUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CompleteRepaymentViewModel(
    app: Application,
    private val loanNavigationDelegate: LoanNavigator,
    private val requestCompleteRepaymentUseCase: RequestCompleteRepaymentUseCase,
) : BasePageViewModel(app), CompleteRepaymentActions {

    /**
     * Set only in onCreate, so calling onSubmit or onRetryClicked before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loanContractUuid: String

    private val mutableState = MutableStateFlow<CompleteRepaymentState>(CompleteRepaymentEmptyState)
    val state: StateFlow<CompleteRepaymentState> = mutableState

    override fun onSubmit() {
        launchSingleJob(viewModelScope) {
            // Clears any earlier Success or failure while the new request runs.
            mutableState.value = CompleteRepaymentEmptyState

            // A null response becomes the failed state, and a non-null DTO is wrapped as
            // CompleteRepaymentSuccess.
            mutableState.value = requestCompleteRepaymentUseCase.loanRepository
                .requestCompleteRepayment(loanContractUuid = loanContractUuid)
                ?.let(::CompleteRepaymentSuccess)
                ?: CompleteRepaymentFailedState
        }
    }

    override fun onReferenceEntered(name: String) = Unit

    override fun onBackClicked() {
        loanNavigationDelegate.popBackStack()
    }

    /** Requests the complete repayment again after a failure. */
    override fun onRetryClicked() = onSubmit()

    /**
     * Only records the tracking event, like the other repayment choices of the loan pages; it
     * does not navigate.
     */
    override fun onPayWithC24AccountClicked() {
        tracker.trackMatomoEvent(category = trackingScreen, action = "click", name = "payWithC24Account")
    }

    /** Only records the tracking event; it does not navigate. */
    override fun onPayWithExternalAccountClicked() {
        tracker.trackMatomoEvent(category = trackingScreen, action = "click", name = "payWithExternalAccount")
    }

    /** Records the download click of the named document. */
    override fun onDownloadDocumentClicked(fileName: String) {
        tracker.trackMatomoEvent(category = trackingScreen, action = "click", name = "downloadDocument")
    }

    override fun onCreate(bundle: Bundle) {
        loanContractUuid = CompleteRepaymentFragmentArgs.fromBundle(bundle).loanContractUuid
        // Must follow the assignment above, since onSubmit reads loanContractUuid.
        onSubmit()
    }

    /**
     * Used as the event category in every tracking call of this view model.
     */
    override var trackingScreen: String = "redemptionPage"
}
