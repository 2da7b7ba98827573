/*
 * Bottom bar state: the button label, empty by default, and a forward button that is visible by
 * default.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

data class CashbackPartnerDetailBottomBarData(
    val buttonText: String = "",
    val isForwardButtonVisible: Boolean = true
)
