package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

/**
 * The forward button stays visible unless a caller explicitly clears the flag.
 */
internal data class CashbackPartnerDetailBottomBarData(
    val buttonText: String = "",
    val isForwardButtonVisible: Boolean = true
)
