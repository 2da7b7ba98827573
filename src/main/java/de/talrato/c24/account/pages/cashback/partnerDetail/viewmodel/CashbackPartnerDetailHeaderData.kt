/*
 * Header state for a partner's detail page, defaulting to zero transactions and zero points, with
 * no limit, no end date and no animation.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

data class CashbackPartnerDetailHeaderData(
    val transactionsUsedText: String = "0",
    val accumulatedPointsText: String = "0 P",
    val maxTransactions: Int? = null,
    val endDate: String? = null,
    val isDiscreetModeEnabled: Boolean = false,
    val animatePoints: Boolean = false,
    val animateTransactions: Boolean = false
)
