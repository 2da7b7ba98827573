/*
 * Adds an optional excluded-transactions button tile to a top-companies tile list supplied by the
 * caller.
 */
package de.talrato.c24.insights.datamanagers

import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.GenericTextButtonData
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.pages.topCompanies.viewmodel.TopCompaniesState

class TopCompaniesDataManager(
    private val textProvider: PluralStringResources
) {

    /**
     * Appends to the caller's list in place; when showExcludedTransactions is false the list is
     * left untouched.
     */
    fun addExcludedTransactionsTile(
        tiles: ArrayList<DiffItem>,
        state: TopCompaniesState,
    ) {
        // add button for the excluded transactions
        if (state.showExcludedTransactions) {
            tiles.add(
                GenericTextButtonData(
                    textButton = textProvider.getString(
                        R.string.analysis_excluded_transactions
                    )
                )
            )
        }
    }
}
