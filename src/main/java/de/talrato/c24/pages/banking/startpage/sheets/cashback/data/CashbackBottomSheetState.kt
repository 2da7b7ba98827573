/*
 * Mutable holder for current points and month text, both null until set.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.data

data class CashbackBottomSheetState(
    var currentPoints: Int? = null,
    var currentMonthText: String? = null,
)
