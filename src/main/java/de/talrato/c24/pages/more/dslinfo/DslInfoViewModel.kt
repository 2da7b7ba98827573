/*
 * Sets up the DSL info screen on the shared info view model, which here also gets the account
 * manager repository and the recurring transactions navigator. onCreate sets both button texts and
 * two page layouts. The next button opens the DSL info bottom sheet. The contracts button first
 * tracks the click, then goes to legal communication or to DSL recurring transactions. Loading and
 * events each merge the base stream with the navigator's matching stream.
 */
package de.talrato.c24.pages.more.dslinfo

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.combinedFlow
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.pages.more.base.info.BaseInfoViewModel
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import de.talrato.c24.signup.composables.promocodeBottomSheet.combineReceiveFirst
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class DslInfoViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val recurringTransactionsNavigationUseCase: RecurringTransactionsNavigator,
    kontoManagerRepository: KontoManagerRepository,
    private val legalCommunicationRepository: LegalCommunicationRepository,
) : BaseInfoViewModel(app, navigationDelegate, kontoManagerRepository, recurringTransactionsNavigationUseCase) {

    /**
     * Starts at false and collects both sources only once first subscribed, then stays active for
     * the viewModelScope lifetime.
     */
    override val loadingState = combinedFlow(
        _loadingState,
        recurringTransactionsNavigationUseCase.loading
    ).stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Built anew on every access from the base events and the navigation use case's events
    override val events
        get() = combineReceiveFirst(
            _events, recurringTransactionsNavigationUseCase.events
        )

    /**
     * Unlike the depot screen, this screen also fills the sub button text.
     */
    override fun onCreate(extras: Bundle) {
        buttonText.value = app.getString(R.string.dsl_info_button_text)
        subButtonText.value = app.getString(R.string.dsl_info_sub_button_text)

        layouts.value = listOf(
            R.layout.page_dsl_info_first,
            R.layout.page_dsl_info_second
        )
    }

    /**
     * Runs through launchSingleJob, the same wrapper the depot screen uses for its next action.
     */
    override fun onNextClicked() {
        launchSingleJob {
            navigationDelegate.navigateDslInfoBottomSheet()
        }
    }

    override fun onCheckLoanClicked() {
        tracker.trackMatomoEvent(
            "telecommunicationScreen",
            "click",
            "ctaMoreTabCheckTelecommunication",
        )
    }

    /**
     * The event is recorded on every click, before either navigation branch runs.
     */
    override fun onMyContractsClicked() {
        tracker.trackMatomoEvent(
            "telecommunicationScreen",
            "click",
            "ctaMoreTabMyContracts"
        )
        // Unread legal messages take precedence, so recurring transactions open only when none are
        // pending.
        if (legalCommunicationRepository.hasUnreadLegalMessages()) {
            navigationDelegate.navigateToLegalCommunication()
        } else {
            launchRecurringTransaction(RecurringTransactionType.Dsl)
        }
    }
}
