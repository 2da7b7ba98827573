package de.talrato.c24.insights.pages.analysisDashboard

import android.os.Handler
import android.os.Looper
import de.talrato.c24.commonui.views.pininputview.ViewActionRunnable
import de.talrato.c24.insights.databinding.AnalysisDashboardBinding

internal fun AnalysisDashboardFragment.delayedScroll(binding: AnalysisDashboardBinding) {
    // Skipped while a refresh is pending. Otherwise the scroll runs 500 ms later on the main
    // looper.
    if (!pendingRefresh) {
        Handler(Looper.getMainLooper()).postDelayed(ViewActionRunnable(binding, 3), 500L)
    }
}

/** The delayed scroll as the action the dashboard runs for each event of its view model. */
internal class DelayedScrollCoroutine(
    private val fragment: AnalysisDashboardFragment,
    private val binding: AnalysisDashboardBinding,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) = fragment.delayedScroll(binding)
}
