/*
 * Receives each text emitted by a coroutine flow and writes it into the total-balance view of a
 * pie chart overview binding. It blurs that view when the view model marks the balance as hidden.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail;

import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;
import de.talrato.c24.insights.databinding.PieChartOverviewBinding;
import de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel.AnalysisDistributionDetailViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AnalysisDistributionDetailTextCollector implements FlowCollector {
    public final PieChartOverviewBinding binding;
    public final AnalysisDistributionDetailViewModel viewModel;

    public AnalysisDistributionDetailTextCollector(PieChartOverviewBinding pieChartOverviewBinding, AnalysisDistributionDetailViewModel analysisDistributionDetailViewModel) {
        this.binding = pieChartOverviewBinding;
        this.viewModel = analysisDistributionDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the upstream flow emits only strings; any other value throws
        // ClassCastException.
        String text = (String) value;
        BlurrableTextView blurrableTextView = this.binding.totalBalanceAmount;
        blurrableTextView.setText(text);
        // The hidden flag is read again at each emission, so a change to isBalanceHidden shows
        // only when the next text arrives.
        blurrableTextView.setBlurModeEnabled(this.viewModel.isBalanceHidden);
        return Unit.INSTANCE;
    }
}
