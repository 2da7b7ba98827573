/*
 * View model for the credit info page. onCreate sets the main and sub button text and one layout,
 * and the next button opens the loan comparison. Both link actions log a tracking event first;
 * my-contracts then either goes to the legal messages or starts the credit recurring-transaction
 * job. loadingState also follows the comparison navigation, while events stay the base flow.
 */
package de.talrato.c24.pages.more.creditinfo

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.combinedFlow
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.comparison.data.ComparisonType
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.pages.more.base.info.BaseInfoViewModel
import de.talrato.c24.pages.more.useCase.ComparisonNavigateUseCase
import de.talrato.c24.pages.more.useCase.RecurringTransactionsNavigator
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class CreditInfoViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    private val comparisionNavigateUseCase: ComparisonNavigateUseCase,
    repository: KontoManagerRepository? = null,
    private val legalCommunicationRepository: LegalCommunicationRepository,
    recurringTransactionsNavigationUseCase: RecurringTransactionsNavigator
) : BaseInfoViewModel(app, navigationDelegate, repository,recurringTransactionsNavigationUseCase) {

    /**
     * Started eagerly at construction and reads false until the combined flow first emits.
     */
    override val loadingState = combinedFlow(
        _loadingState,
        comparisionNavigateUseCase.isNavigatingState
    ).stateIn(
        viewModelScope, SharingStarted.Eagerly, false
    )

    override fun onCheckLoanClicked() {
        trackMatomoEvent(tracker, "loanScreen", "click", "ctaMoreTabCheckLoan")
    }

    override fun onMyContractsClicked() {
        trackMatomoEvent(tracker, "loanScreen", "click", "ctaMoreTabMyContracts")
        // Unread legal messages take priority; the credit recurring transactions open only when
        // there are none.
        if (legalCommunicationRepository.hasUnreadLegalMessages()) {
            navigation.navigateToLegalCommunication()
        } else {
            launchRecurringTransaction(RecurringTransactionType.Credit)
        }
    }

    override fun onNextClicked() {
        viewModelScope.launchSingleJob { comparisionNavigateUseCase.navigateToComparison(ComparisonType.Kredite1) }
    }

    override fun onCreate(bundle: Bundle) {
        loadingLiveData.value = false
        buttonText.value = app.getString(R.string.credit_info_next_button)
        // Only this page sets the sub-button text; the contract-recognition page leaves it unset.
        subButtonText.value = app.getString(R.string.dsl_info_sub_button_text)
        layouts.value = listOf(R.layout.page_credit_info)
    }
}
