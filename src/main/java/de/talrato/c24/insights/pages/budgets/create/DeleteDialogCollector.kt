/*
 * Shows each delete-confirmation alert through the fragment, with ConfirmDeleteAction as the first
 * callback and CancelDeleteTrackingAction as the second.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel

class DeleteDialogCollector(
    private val fragment: BudgetCreateFragment,
    private val viewModel: BudgetCreateViewModel,
) {
    suspend fun collect(alert: DialogData) {
        // Each call creates fresh callbacks, and both of them hold this screen's view model.
        fragment.showAlertDialog(
            alert,
            ConfirmDeleteAction(viewModel),
            CancelDeleteTrackingAction(viewModel),
        )
    }
}
