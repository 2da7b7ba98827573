/*
 * Passes each alert it receives to the fragment's showAlertDialog, together with a new
 * PopBackStackAction built on the view model.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.insights.pages.budgets.create.viewmodel.BudgetCreateViewModel

class AlertDialogCollector(
    private val fragment: BudgetCreateFragment,
    private val viewModel: BudgetCreateViewModel,
) {
    suspend fun collect(alert: DialogData) {
        fragment.showAlertDialog(alert, PopBackStackAction(viewModel))
    }
}
