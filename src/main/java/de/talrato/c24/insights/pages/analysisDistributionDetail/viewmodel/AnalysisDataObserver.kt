/*
 * Reacts to each emitted cash-flow entity by storing it on the view model, ending the loading
 * state, and refreshing the chart and list. When the entity is a legacy analysis, it also starts a
 * reload, and forceReload is passed on to that reload.
 */
package de.talrato.c24.insights.pages.analysisDistributionDetail.viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import de.talrato.c24.insights.database.UserCashFlowEntity
import kotlinx.coroutines.launch

class AnalysisDataObserver(val viewModel: AnalysisDistributionDetailViewModel, val forceReload: Boolean) : Observer<UserCashFlowEntity?> {

    override fun onChanged(data: UserCashFlowEntity?) {
        val lastData = viewModel.analysisData
        // Data equal to the stored value is ignored, so repeated emissions of the same entity
        // cause no redraw.
        if (lastData != data) {
            viewModel.analysisData = data
            viewModel.isLoading.l(false)

            with(viewModel) {
                // The chart is shown only while no category is selected.
                updatePieChartVisibility(selectedCategoryCashFlow == null)
                updateItems()
                updatePieChart()

                // For legacy data the category selection is cleared and the chart is redrawn.
                // ReloadLegacyAnalysisAction is launched and loadData is called, and both receive
                // forceReload.
                if (data?.isLegacyAnalysis == true) {
                    viewModel.selectedCategoryCashFlow = null
                    viewModel.updatePieChart()
                    viewModel.updateLoadingState(false, showReloadableStatus = true)
                    viewModelScope.launch(block = ReloadLegacyAnalysisAction(viewModel, forceReload))
                    viewModel.loadData(showReloadableStatus = forceReload, showLoadingAsSeparatePage = false)
                }
            }
        }
    }
}
