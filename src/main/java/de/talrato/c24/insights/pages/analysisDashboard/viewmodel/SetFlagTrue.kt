/*
 * Emits true into the view model's contract recognition state.
 */
package de.talrato.c24.insights.pages.analysisDashboard.viewmodel

internal class SetFlagTrue(private val viewModel: AnalysisDashboardViewModel) {
    suspend operator fun invoke() {
        viewModel.contractRecognitionState.emit(true)
    }
}
