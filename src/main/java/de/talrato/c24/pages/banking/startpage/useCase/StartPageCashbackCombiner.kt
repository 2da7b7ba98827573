/*
 * Bundles overdraft entities, the opt-in flag and cashback overview data into one OverdraftState2
 * unchanged; arguments go in by position, so their order must match the constructor.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.account.pages.cashback.overview.data.CashbackOverviewData
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.pages.banking.startpage.data.OverdraftState2

class StartPageCashbackCombiner {
    suspend operator fun invoke(
        accountRepo: List<OverdraftEntity>,
        optInData: Boolean,
        paintBoxState: CashbackOverviewData?,
    ): OverdraftState2 {
        return OverdraftState2(accountRepo, optInData, paintBoxState)
    }
}
