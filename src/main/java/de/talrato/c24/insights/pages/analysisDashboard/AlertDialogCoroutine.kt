/*
 * Shows an alert dialog for the given dialog data; confirming it runs ViewModelLoadAction, which
 * starts the view model's KontoManagerRequestChecker job.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisDashboardViewModel

internal fun AnalysisDashboardFragment.showDialogFromItem(
    item: DialogData,
    viewModel: AnalysisDashboardViewModel
) {
    showAlertDialog(
        dialogData = item,
        onPositive = ViewModelLoadAction(viewModel = viewModel)
    )
}
