package de.talrato.c24.investmentoffering.pages.search.viewmodel

import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.investmentoffering.pages.search.data.InvestmentOffer
import de.talrato.c24.investmentoffering.pages.search.data.InvestmentPeriod

/**
 * Holds the ui state of the [InvestmentOfferingViewModel].
 */
data class InvestmentOfferingSearchState(
    var promoTileText: String? = null,
    var networkState: NetworkState = NetworkState.None,
    val loadingProductId: Long? = null,
    var investmentPeriodOptions: List<InvestmentPeriod> = emptyList(),
    var callDepositOffersList: List<InvestmentOffer> = emptyList(),
    var termDepositOffersList: List<InvestmentOffer> = emptyList()
)
