/*
 * Drives the overview screen for revoking or cancelling a loan's residual-debt insurance. onCreate
 * reads the contract UUID from the bundle, observes the loan to set the title, button text and
 * tracking screen, and at the same time loads a description text. Decline either pops back or
 * opens a confirmation bottom sheet, and confirm there sends a REVOKE request. All view state
 * lives in one MutableStateFlow exposed read-only, and onCreate must run before any action because
 * it sets contractId.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.loan.data.response.InsuranceAction
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.RevokeResidualDebtOverviewFragmentArgs
import de.talrato.c24.loan.pages.revokeResidualDebt.overview.screen.RevokeResidualDebtOverviewScreenUiState
import de.talrato.c24.loan.usecases.CancelInsuranceUseCase
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import de.talrato.c24.loan.usecases.RequestCancelInsuranceInformationUseCase

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RevokeResidualDebtOverviewViewModel(
    app: Application,
    private val loanNavigationDelegate: LoanNavigator,
    private val textProvider: PluralStringResources,
    private val requestCancelInsuranceInformationUseCase: RequestCancelInsuranceInformationUseCase,
    private val cancelInsuranceUseCase: CancelInsuranceUseCase,
    private val getLoanByContractUuidUseCase: ObserveLoanUseCase,
) : BasePageViewModel(app), RevokeResidualDebtOverviewActions {
    /**
     * Set only in onCreate, so any action that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractId: String
    /**
     * Latest non-null loan from the observed flow, so requestCancelInformation need not wait when
     * a loan has already arrived.
     */
    private var loanEntity: LoanEntity? = null
    /**
     * True only when insurance.isRevocable is exactly false; a null insurance or a null flag
     * counts as revocable.
     */
    private var isCancellation: Boolean = false

    private val _stateFlow = MutableStateFlow(RevokeResidualDebtOverviewScreenUiState())
    val stateFlow: StateFlow<RevokeResidualDebtOverviewScreenUiState> = _stateFlow.asStateFlow()

    override fun onConfirm() {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent(
                category = "revokeResidualDebtInsurancePage",
                action = "click",
                name = "confirmResidualDebtInsuranceRevocation"
            )

            // The sheet is hidden and the success screen opened only on true; on false the sheet
            // stays open and no error state is set.
            val success = cancelInsuranceUseCase.loanRepository.cancelInsurance(
                contractId = contractId,
                insuranceAction = InsuranceAction.REVOKE
            )

            if (success) {
                _stateFlow.update {
                    it.copy(showBottomSheet = false)
                }
                loanNavigationDelegate.navigateToRevokeResidualDebtSuccessScreen()
            }
        }
    }

    override fun onDecline() {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent(
                category = "revokeResidualDebtInsurancePage",
                action = "click",
                name = "revokeResidualDebtInsurance"
            )
            // A non-revocable insurance gets no confirmation sheet, so decline simply leaves the
            // screen.
            if (isCancellation) {
                loanNavigationDelegate.popBackStack()
            } else {
                _stateFlow.update {
                    it.copy(showBottomSheet = true)
                }
            }
        }
    }

    override fun onDismiss() {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent(
                category = "revokeResidualDebtInsurancePage",
                action = "click",
                name = "cancelResidualDebtInsuranceRevocation"
            )
            _stateFlow.update {
                it.copy(showBottomSheet = false)
            }
        }
    }

    /**
     * Same tracking name and state change as onDismiss, but started with plain launch instead of
     * launchSingleJob.
     */
    override fun onCancelRevocationClick() {
        viewModelScope.launch {
            tracker.trackMatomoEvent(
                category = "revokeResidualDebtInsurancePage",
                action = "click",
                name = "cancelResidualDebtInsuranceRevocation"
            )
            _stateFlow.update {
                it.copy(showBottomSheet = false)
            }
        }
    }

    /**
     * Shows loading while the description text for the loan's insurance action is fetched.
     */
    private suspend fun requestCancelInformation() {
        _stateFlow.update {
            it.copy(
                isLoading = true
            )
        }
        // If no loan has been emitted yet, the info request waits for the first one; without an
        // insurance action it falls back to InsuranceAction.CANCEL.
        val loan = loanEntity ?: getLoanByContractUuidUseCase.observeLoan(contractId).filterNotNull().first()
        // If this request throws, the update below never runs and isLoading stays true.
        val description =
            requestCancelInsuranceInformationUseCase.loanRepository.requestCancelInsuranceInformation(
                contractId = contractId,
                insuranceAction = loan.insurance?.action ?: InsuranceAction.CANCEL,
            )

        _stateFlow.update {
            it.copy(
                description = description.orEmpty(),
                isLoading = false
            )
        }
    }

    override fun onBackPressed() {
        // Runs synchronously, without tracking.
        loanNavigationDelegate.popBackStack()
    }

    override fun onCreate(savedState: Bundle) {
        // The navigation arguments are read from the passed bundle, so it must hold
        // loanContractUuid.
        contractId = RevokeResidualDebtOverviewFragmentArgs.fromBundle(savedState).loanContractUuid
        getLoanByContractUuidUseCase.observeLoan(contractId).filterNotNull()
            .onEach {
                loanEntity = it

                // Because of the "== false" check, a loan without insurance data is tracked as the
                // revoke page.
                setTrackingScreen(
                    if (loanEntity?.insurance?.isRevocable == false) {
                        "cancelResidualDebtInsurancePage"
                    } else {
                        "revokeResidualDebtInsurancePage"
                    }
                )

                // Recomputed on every emission, so a later loan update can switch onDecline
                // between popping back and showing the sheet.
                isCancellation = loanEntity?.insurance?.isRevocable == false

                // For example, isRevocable = false gives the cancel title with an OK button; true
                // or null gives the revoke title and button.
                val title = if (isCancellation) {
                    textProvider.getString(R.string.residual_debt_insurance_cancel_title)
                } else {
                    textProvider.getString(R.string.residual_debt_insurance_revoke_title)
                }

                val buttonText = if (isCancellation) {
                    textProvider.getString(R.string.dialog_ok)
                } else {
                    textProvider.getString(R.string.revoke_residual_debt_overview_title)
                }

                // Only title and buttonText change here, so the description and loading flag set
                // by the parallel request are kept.
                _stateFlow.update { current ->
                    current.copy(
                        title = title,
                        buttonText = buttonText
                    )
                }
            }.launchIn(viewModelScope)

        // Runs alongside the loan flow and waits for a loan before sending the action.
        viewModelScope.launch { requestCancelInformation() }
    }
}
