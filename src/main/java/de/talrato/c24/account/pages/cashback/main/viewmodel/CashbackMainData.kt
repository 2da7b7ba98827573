/*
 * Holds the pager's tab entries, which may be null, and an optional preselected partner.
 */
package de.talrato.c24.account.pages.cashback.main.viewmodel

import de.talrato.c24.base.enums.CashbackTabFragmentTypes

data class CashbackMainData(
    val pages: List<CashbackTabFragmentTypes?>,
    val preselectedPartner: String?
)
