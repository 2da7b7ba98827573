/*
 * Packs the string list, time span and process state into a StartPageMultiBankingState without
 * changing them.
 */
package de.talrato.c24.pages.banking.startpage.useCase

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.enums.MultiBankingProcessState
import de.talrato.c24.base.util.timespan.TimeSpan
import de.talrato.c24.pages.banking.startpage.data.StartPageMultiBankingState

class StartPageStateLambda {
    suspend operator fun invoke(
        accountList: List<String>,
        timeSpan: TimeSpan?,
        multiBankingProcessState: MultiBankingProcessState?,
    ): StartPageMultiBankingState {
        // multiBankingProcessState must be non-null, because the !! throws NullPointerException
        // otherwise; a null timeSpan passes through as is.
        return StartPageMultiBankingState(accountList, timeSpan, multiBankingProcessState!!)
    }
}
