/*
 * Account filter section that keeps account, pocket and closed pocket rows in separate lists, with
 * its texts and a blur flag.
 */
package de.talrato.c24.documentcenter.pages.main.viewModel

data class AccountFilters(
    val chipText: String,
    val linkText: String,
    val accounts: List<AccountFilterData> = emptyList(),
    val pockets: List<AccountFilterData> = emptyList(),
    val closedPockets: List<AccountFilterData> = emptyList(),
    val isBlurred: Boolean = false,
) : FilterSection()
