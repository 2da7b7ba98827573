package de.talrato.c24.insights.pages.analysisDashboard

import androidx.core.view.isGone
import de.talrato.c24.insights.databinding.AnalysisDashboardBinding

internal fun updateSaveButtonState(enabled: Boolean, binding: AnalysisDashboardBinding) {
    // The visibility change is posted, whereas swipe-to-refresh is toggled immediately. Refresh
    // stays off while the save button is shown.
    binding.saveOrderButton.apply { post { isGone = !enabled } }
    binding.swipeToRefresh.isEnabled = !enabled
}

/** The save button's state as the action the dashboard runs for each value of its flag. */
internal class SaveButtonStateCoroutine(private val binding: AnalysisDashboardBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) = updateSaveButtonState(enabled, binding)
}
