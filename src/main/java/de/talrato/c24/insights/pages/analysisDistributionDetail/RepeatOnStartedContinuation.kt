/*
 * Runs the view model observers only while the lifecycle owner is at least started.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.insights.databinding.PieChartOverviewBinding
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.AnalysisDistributionDetailViewModel

internal suspend fun repeatOnStarted(
    lifecycleOwner: LifecycleOwner,
    viewModel: AnalysisDistributionDetailViewModel,
    backBinding: PieChartOverviewBinding,
    contentBinding: PieChartOverviewBinding,
    ) {
        // The block is launched each time the owner reaches STARTED and cancelled when it falls
        // below that state, so the collectors are restarted on every start. The call suspends
        // until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeViewModelFlows(this, viewModel, backBinding, contentBinding)
        }
    }
