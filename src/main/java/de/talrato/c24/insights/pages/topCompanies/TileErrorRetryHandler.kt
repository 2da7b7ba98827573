package de.talrato.c24.insights.pages.topCompanies

import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.c24.base.enums.DashboardPageSource

/**
 * Handler for tile error retry actions.
 * Implements TileErrorCallback to trigger a data refresh from an error tile.
 */
class TileErrorRetryHandler(
    private val fragment: TopCompaniesFragment,
) : TileErrorCallback {
    /**
     * Called when the user initiates a retry action from an error tile.
     * Refreshes the data only while the observed status value is false.
     *
     * @param type The type of data source that triggered the error
     */
    override fun onErrorAction(type: DashboardPageSource) {
        val viewModel = fragment.viewModel
        // Only a status value equal to false starts a refresh; true, or any other value, makes the
        // retry do nothing.
        if (viewModel.bankingStatusFlow.value == false) {
            viewModel.refreshData(false)
        }
    }
}
