package de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.data

import de.talrato.c24.base.delegates.action.DelegateAction

/**
 * The comparison offered by the compare sheet: landline internet or mobile.
 */
enum class CompareDslMode : DelegateAction {
    Dsl,
    Mobile,
}
