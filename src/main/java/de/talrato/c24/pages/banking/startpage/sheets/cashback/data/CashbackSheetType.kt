package de.talrato.c24.pages.banking.startpage.sheets.cashback.data

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * Entries of the cashback bottom sheet; both open the cashback overview, on different tabs.
 */
enum class CashbackSheetType : DelegateAction {
    CashbackOverview,
    CashbackPartner,
}
