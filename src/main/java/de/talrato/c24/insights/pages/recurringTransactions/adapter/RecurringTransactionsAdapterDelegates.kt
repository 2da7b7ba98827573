package de.talrato.c24.insights.pages.recurringTransactions.adapter

import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionListener
import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.insights.delegates.InsightsType
import de.talrato.c24.insights.delegates.PartnerSelectionListener
import de.talrato.c24.insights.delegates.ResultListener

/**
 * Clicks of the recurring transactions list. The tile listeners of the shared delegates are
 * routed to the screen's own names: a money tile result to [onInsightsTypeClicked], a contract
 * tile to [onContractClicked], an error tile retry to [onSourceSelected] and the text button,
 * which lists the archived contracts, to [onArchivedContractsClicked].
 */
interface RecurringTransactionsAdapterDelegates :
    FeaturePromotionListener,
    ResultListener,
    PartnerSelectionListener,
    TileErrorCallback {

    fun onInsightsTypeClicked(type: InsightsType)

    fun onContractClicked(contractId: String)

    fun onArchivedContractsClicked()

    fun onSourceSelected(type: DashboardPageSource)

    fun onGenericTextButtonClicked() = onArchivedContractsClicked()

    override fun onResult(insightsType: InsightsType) = onInsightsTypeClicked(insightsType)

    override fun onPartnerSelected(selection: String) = onContractClicked(selection)

    override fun onErrorAction(dashboardPageSource: DashboardPageSource) = onSourceSelected(dashboardPageSource)
}
