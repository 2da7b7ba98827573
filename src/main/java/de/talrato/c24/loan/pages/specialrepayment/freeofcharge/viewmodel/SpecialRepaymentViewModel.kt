/*
 * Loads the free-of-charge repayment details for one loan contract and publishes them as a
 * view-state flow. onCreate reads the contract id from the navigation arguments and starts the
 * load right away. onAccept later reads the loaded maximum fee-free amount from that state and
 * navigates with it. The id must be set before onSubmit runs.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.specialrepayment.freeofcharge.FreeOfChargeRepaymentFragmentArgs
import de.talrato.c24.loan.usecases.LoanRepositoryClientI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SpecialRepaymentViewModel(
    app: Application,
    private val loanNavigationDelegate: LoanNavigator,
    private val requestSpecialRepaymentUseCase: LoanRepositoryClientI
) : BasePageViewModel(app), FreeOfChargeActions {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loanContractUuid: String

    private val mutableUiState = MutableStateFlow<ViewState>(Loading)

    /**
     * Refers to the same flow instance as mutableUiState.
     */
    internal val uiState = mutableUiState

    override var trackingScreen: String = "specialRepaymentPage"

    /**
     * Does nothing unless the state is Success, for example while loading or after a failed load.
     */
    override fun onAccept() {
        (uiState.value as? Success)?.specialRepaymentDto?.let { dto ->
            loanNavigationDelegate.navigateToLoanAmountScreen(dto.maxAmountWithoutFee)
        }
    }

    override fun onSubmit() {
        launchSingleJob(viewModelScope) {
            // Resets to Loading first, so a repeated submit shows progress again instead of the
            // previous result.
            mutableUiState.update { Loading }
            val data = requestSpecialRepaymentUseCase.getSpecialRepayment(loanContractUuid)
            // A null result from the client becomes FreeOfChargeFailedState rather than an empty
            // Success.
            mutableUiState.update {data?.let { Success(it) } ?: FreeOfChargeFailedState }
        }
    }
    override fun onBackClicked() {
        loanNavigationDelegate.popBackStack()
    }

    override fun onCreate(bundle: Bundle) {
        val specialRepaymentArgs = FreeOfChargeRepaymentFragmentArgs.fromBundle(bundle)
        specialRepaymentArgs.loanContractUuid.let { loanContractUuid = it }
        onSubmit()
    }
}
