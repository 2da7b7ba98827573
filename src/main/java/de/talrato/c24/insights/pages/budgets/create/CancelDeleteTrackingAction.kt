/*
 * A no-argument callback that records a fixed tracking event through the view model's tracker;
 * DeleteDialogCollector hands it over as the second dialog action.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel

class CancelDeleteTrackingAction(
    private val viewModel: BudgetCreateViewModel,
): () -> Unit {

    override fun invoke() {
        // Category, action and name are constants, so every invocation sends the same three
        // values.
        viewModel.tracker.trackMatomoEvent(
            "budgetsEdit",
            "click",
            "cancelBudgetDelete",
        )
    }
}
