package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.adapter

import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.action.ActionDelegateFactory
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionTileDelegateFactory

/**
 * DelegatesAdapter for the action and feature promotion tile items displayed
 * in the add contract bottom sheet
 */
class AddContractDelegatesAdapter(listener: AddContractAdapter) : BaseDelegateAdapter() {
    /**
     * Both delegates share one listener, so action rows and promotion tiles report their clicks to
     * the same AddContractAdapter.
     */
    init {
        delegatesManager.addDelegate(ActionDelegateFactory.createActionDelegate(listener))
        delegatesManager.addDelegate(FeaturePromotionTileDelegateFactory
            .createFeaturePromotionTileDelegate(listener))
    }
}
