/*
 * Starts the budget deletion by tracking the click and showing a confirmation dialog, with the
 * delete string as the positive button and cancel as the negative one.
 */
package de.talrato.c24.insights.pages.budgets.create.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class DeleteBudgetAction(
    private val viewModel: BudgetCreateViewModel,
    completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tracker.trackMatomoEvent("budgetsEdit", "click", "deleteBudgets")

        val text = viewModel.textProvider
        val title = text.getString(R.string.budget_deletion_dialog_title)
        val message = text.getString(R.string.budget_deletion_dialog_message)
        val dec = text.getString(R.string.dialog_cancel)
        val con = text.getString(R.string.dialog_delete)

        val data = DialogData(
            title = title,
            message = message,
            positiveButton = con,
            negativeButton = dec
        )

        // Shown through deleteDialogDelegate, not the dialogDelegate that BackPressAction uses. No
        // repository call happens here, and the delete is left to ConfirmDeleteBudgetAction.
        viewModel.deleteDialogDelegate.show(data)
    }
}
