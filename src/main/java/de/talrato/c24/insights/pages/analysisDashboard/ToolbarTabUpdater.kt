/*
 * Drives the toolbar's delayed progress indicator. Each call stores the new flag, cancels any
 * loading job still running on the toolbar and launches a new one in the given scope, so only the
 * latest request can show or hide progress.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import de.talrato.c24.commonUiCompose.componentsview.maintabtoolbar.showProgressDelayed
import de.talrato.c24.insights.databinding.AnalysisDashboardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wrapper for updating toolbar loading state.
 */
class ToolbarTabUpdater(val binding: AnalysisDashboardBinding, val scope: CoroutineScope) {
    var enabled: Boolean = false

    /**
     * Update toolbar loading state.
     */
    suspend operator fun invoke(value: Boolean) {
        enabled = value
        val toolbar = binding.mainTabToolbar
        if (toolbar.loadingJob?.isActive == true) {
            toolbar.loadingJob?.cancel(null)
        }
        // The block reads the enabled field when it runs, not when it is launched, so it sees the
        // most recently stored value.
        toolbar.loadingJob = scope.launch { showProgressDelayed(enabled, toolbar) }
    }
}
