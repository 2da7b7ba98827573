/*
 * Row data for one offer tile. The generated equals compares every field, so two rows with the
 * same id can still be unequal, for example when only buttonIsLoading differs.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.investmentoffering.pages.search.data.Country

data class InvestmentOfferTileDelegateData(
    val id: Long,
    val logo: GraphicUrl?,
    val countryCreditReport: String,
    val countryOrOrigin: Country,
    val interestEarnings: String,
    val nominalInterestRate: String,
    val interestRate: String,
    val investmentPeriod: String?,
    val buttonIsLoading: Boolean = false
) : DiffItem {
    /**
     * Rows are the same item when their ids match. The cast throws if other is null or any other
     * type.
     */
    override fun isItemTheSame(other: Any?): Boolean {
        return this.id == (other as InvestmentOfferTileDelegateData).id
    }
}
