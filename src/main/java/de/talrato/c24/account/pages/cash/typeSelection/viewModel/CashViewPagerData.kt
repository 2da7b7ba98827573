/*
 * Holds the cash type tabs to show and the selected tab index.
 */
package de.talrato.c24.account.pages.cash.typeSelection.viewModel

import de.talrato.c24.account.pages.cash.typeSelection.CashTypeInformation

data class CashViewPagerData(
    val tabList: List<CashTypeInformation>,
    val selectedTab: Int,
)
