/*
 * Handles back navigation from the budget form. If hasUnsavedChanges currently holds true, it only
 * shows a confirmation dialog through dialogDelegate, with the yes string as the positive button
 * and not_now as the negative one, and leaves both the draft and navigation alone. Without unsaved
 * changes it resets budgetData and leaves the screen.
 */
package de.talrato.c24.insights.pages.budgets.create.viewmodel

import de.talrato.c24.base.data.DialogData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BackPressAction(
    private val viewModel: BudgetCreateViewModel,
    completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.hasUnsavedChanges.value) {
            val text = viewModel.textProvider
            val title = text.getString(de.c24.bankapp.R.string.backpress_cancel_title)
            val message = text.getString(de.c24.bankapp.R.string.backpress_cancel_message)
            val dec = text.getString(de.c24.bankapp.R.string.not_now)
            val con = text.getString(de.c24.bankapp.R.string.yes)

            val data = DialogData(
                title = title,
                message = message,
                positiveButton = con,
                negativeButton = dec
            )

            viewModel.dialogDelegate.show(data)
        } else {
            viewModel.budgetData.reset()
            // NavigateToBudgetOverviewAction is handed over as the fallback callback for the
            // delegate.
            viewModel.navigationDelegate.popBackStackToPreviousEntryOrElse(NavigateToBudgetOverviewAction(viewModel))
        }
    }
}
