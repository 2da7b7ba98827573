/*
 * Starts the view model's KontoManagerRequestChecker through launchSingleJob in viewModelScope;
 * showDialogFromItem uses it as the dialog's positive action.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.AnalysisDashboardViewModel
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.KontoManagerRequestChecker

class ViewModelLoadAction(private val viewModel: AnalysisDashboardViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.apply { launchSingleJob(scope = viewModelScope, block = KontoManagerRequestChecker(viewModel = this)) }
    }
}
