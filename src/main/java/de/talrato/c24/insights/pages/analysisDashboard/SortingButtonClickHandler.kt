/*
 * Handles the sorting button: it tracks the sorting success event and then starts
 * DashboardOrderUpdateCoroutine in the view model scope.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.insights.pages.analysisDashboard.viewmodel.DashboardOrderUpdateCoroutine
import kotlinx.coroutines.launch

class SortingButtonClickHandler(private val fragment: AnalysisDashboardFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.viewModel.apply {
            // The event is sent before the update coroutine is launched, so it is tracked whatever
            // the update's result.
            tracker.trackMatomoEvent("analysisDashboard", "click", "sortingButtonSuccess")
            viewModelScope.launch(block = DashboardOrderUpdateCoroutine(viewModel = this@apply))
        }
    }
}
