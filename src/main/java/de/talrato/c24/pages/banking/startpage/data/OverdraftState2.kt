/*
 * Holds overdraft entries, overdraft availability and an optional cashback overview; as a plain
 * class it compares by reference.
 */
package de.talrato.c24.pages.banking.startpage.data

import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity

class OverdraftState2(
    val overdraftData: List<OverdraftEntity>,
    val isOverdraftAvailable: Boolean,
    val cashbackOverview: CashbackOverviewData?
)
