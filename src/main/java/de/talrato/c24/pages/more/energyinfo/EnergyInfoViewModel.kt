/*
 * Drives the energy info screen: on create it fills in the button texts and the two page layouts,
 * then it answers the base class's three button callbacks. Its loading flag joins the base loading
 * state with the flags of the comparison and recurring-transaction navigators. Its event stream
 * merges the base events with the recurring-transaction navigator's events. The main button opens
 * the power-and-gas comparison, while the contracts button first checks for unread legal messages.
 */
package de.talrato.c24.pages.more.energyinfo

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.combineLoading
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.comparison.data.ComparisonType
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.pages.more.base.info.BaseInfoViewModel
import de.talrato.c24.pages.more.useCase.ComparisonNavigateUseCase
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class EnergyInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val recurringTransactionsNavigationUseCase: RecurringTransactionsNavigator,
    private val comparisionNavigateUseCase: ComparisonNavigateUseCase,
    kontoManagerRepository: KontoManagerRepository,
    private val legalCommunicationRepository: LegalCommunicationRepository,
) : BaseInfoViewModel(
    app,
    navigationDelegate,
    kontoManagerRepository,
    recurringTransactionsNavigationUseCase
) {

    /**
     * This flow only collects while the screen observes it and stops as soon as the last collector
     * leaves. It reads false until the first combined value arrives.
     */
    val state: StateFlow<Boolean> = combineLoading(
            _loadingState,
            comparisionNavigateUseCase.isNavigatingState,
            recurringTransactionsNavigationUseCase.loading,
        ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false,
    )

    override val loadingState: StateFlow<Boolean>
        get() = state

    /**
     * Because this is a getter, each read builds a fresh merged flow that interleaves events from
     * both sources as they arrive.
     */
    override val events: Flow<Any>
        get() = merge(
            _events,
            recurringTransactionsNavigationUseCase.events,
        )

    override fun onNextClicked() {
        launchSingleJob(viewModelScope) {
            comparisionNavigateUseCase.navigateToComparison(ComparisonType.PowerAndGas)
        }
    }

    override fun onCheckLoanClicked() {
        // This handler only records a click event and does no navigation.
        trackMatomoEvent(tracker, "energyScreen", "click", "ctaMoreTabCheckEnergy")
    }

    override fun onMyContractsClicked() {
        trackMatomoEvent(tracker, "energyScreen", "click", "ctaMoreTabMyContracts")
        // Unread legal messages take priority: when the check returns true, the user goes to legal
        // communication instead of the electricity contracts.
        when (legalCommunicationRepository.hasUnreadLegalMessages()) {
            true -> navigationDelegate.navigateToLegalCommunication()
            false -> launchRecurringTransaction(RecurringTransactionType.Electricity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle) {

        buttonText.value = (app.getString(R.string.energy_info_button_text))
        subButtonText.value = (app.getString(R.string.energy_info_sub_button_text))
        // The pages are shown in list order, first then second.
        layouts.value = (
            listOf(
                R.layout.page_energy_info_first,
                R.layout.page_energy_info_second,
            )
        )
    }
}
