/*
 * Drives the change-payday screen. onCreate stores the contract UUID, which starts observing that
 * loan and resets the selected day to its payday on each emission. Day choices update the exposed
 * state. Saving sends the selected day for that UUID, then opens the pending screen if a result
 * comes back.
 */
package de.talrato.c24.loan.pages.changePayDay.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.loan.data.database.LoanEntity
import de.talrato.c24.loan.navigation.LoanNavigator
import de.talrato.c24.loan.pages.changePayDay.ChangePayDayFragmentArgs
import de.talrato.c24.loan.usecases.ObserveLoanUseCase
import de.talrato.c24.loan.usecases.UpdateChangePayDayUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

internal class ChangePayDayViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val loanNavigationDelegate: LoanNavigator,
    private val updateChangePayDay: UpdateChangePayDayUseCase,
    private val getLoanByContractUuidUseCase: ObserveLoanUseCase
) : BasePageViewModel(app), ChangePayDayActions {
    override var trackingScreen: String = "changePayday"
    private val uiState = MutableStateFlow(ChangePayDayScreenUiState())
    val state = uiState.asStateFlow()
    private val contractUuid = MutableStateFlow<String?>(null)
    /**
     * Holds the latest loan from the observed flow. It is null until the first emission, and
     * onDaySelected reads it to compare days.
     */
    private var loan: LoanEntity? = null

    init {
        // transformLatest cancels the previous loan observation when a new UUID is set, so only
        // the newest contract feeds the state.
        contractUuid.filterNotNull().transformLatest {
            emitAll(getLoanByContractUuidUseCase.observeLoan(it))
        }.onEach { foundLoan ->
            loan = foundLoan
            // Each new loan emission replaces any day the user had picked. With payday 15, this
            // selects 15 and so disables the button.
            onDaySelected(foundLoan?.payday ?: 1)
        }.launchIn(viewModelScope)
    }

    /**
     * Enables the button only when the day differs from the stored payday. If no loan has loaded
     * yet, null never equals the day, so the button stays enabled.
     */
    override fun onDaySelected(day: Int) {
        uiState.update {
            it.copy(
                selectedDay = day,
                isButtonEnabled = loan?.payday != day
            )
        }
    }

    override fun onBackPressed() {
        navigationDelegate.navigateBack()
    }

    override fun onCreate(bundle: Bundle) {
        contractUuid.value = ChangePayDayFragmentArgs.fromBundle(bundle).loanContractUuid
    }

    override fun onNextButtonClicked() {
        this.launchSingleJob(viewModelScope) {
            tracker.trackMatomoEvent("changePayday", "click", "savingButton")
            try {
                uiState.update { it.copy(isLoading = true) }

                // Without a UUID the update is skipped, the result is null and no navigation
                // happens.
                val updatePayDay = contractUuid.value?.let {
                    updateChangePayDay.loanRepository.updatePayDay(
                        it,
                        uiState.value.selectedDay
                    )
                }

                if (updatePayDay != null) {
                    loanNavigationDelegate.navigateToUpdatePayDayPendingFragment()
                }
            } finally {
                // Clears the loading flag even if the update throws or the coroutine is cancelled.
                uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
