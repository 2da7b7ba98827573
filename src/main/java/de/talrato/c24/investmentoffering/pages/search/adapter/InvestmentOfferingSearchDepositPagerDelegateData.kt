/*
 * Row data for the deposit pager.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import de.talrato.c24.base.adapter.DiffItem

data class InvestmentOfferingSearchDepositPagerDelegateData(
    val type: OfferType,
    val showPageIndicator: Boolean
) : DiffItem {
    /**
     * Rows with the same offer type count as one item. The cast throws if other is null or any
     * other type.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        return this.type == (other as InvestmentOfferingSearchDepositPagerDelegateData).type
    }
}
