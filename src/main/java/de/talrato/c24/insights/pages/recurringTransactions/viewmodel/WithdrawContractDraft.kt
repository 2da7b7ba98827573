/*
 * Records which kind of contract draft is being withdrawn, then opens the withdraw screen for that
 * id.
 */
package de.talrato.c24.insights.pages.recurringTransactions.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

internal suspend fun RecurringTransactionsViewModel.withdrawContractDraft(draftId: String) {
    val viewModel = this
    val draft = viewModel.getContractByIdUseCase.repository.loadContract(draftId)
    // An id that loads no contract does nothing, sending no event and no navigation.
    if (draft != null) {
        // isEligible() selects the event label, so eligible drafts are tracked under their own
        // label.
        val isOwnDraft = draft.isEligible()
        viewModel.tracker.trackMatomoEvent(
            "analysisRecurring",
            "click",
            if (isOwnDraft) {
                "withdrawCheck24ContractDraft"
            } else {
                "withdrawContractDraft"
            },
        )
        viewModel.insightsNavigationDelegate.navigateToContractWithdraw(draftId)
    }
}
