/*
 * Builds a live list of target accounts for the investment product by combining pocket updates
 * with account states. Each emission rebuilds the whole list from the latest value of both
 * sources.
 */
package de.talrato.c24.investmentoffering.usecases

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.data.account.Account
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.pockets.enums.PocketType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * encapsulates all the logic needed to get
 * all the pockets that can be used as a target account for the investment product.
 */
class InvestmentPocketsFlowUseCase(
    private val pocketRepository: PocketRepository,
    private val bankAccountRepository: BankAccountRepository
) {

    fun getInvestmentPocketsFlow(withoutPocketInterest: Boolean): Flow<List<Account>> {
        // combine waits until both flows have emitted once, then emits again whenever either of
        // them emits.
        return pocketRepository.pocketUpdatesFlow().combine(
            bankAccountRepository.observeAccountStates()
        ) { pockets, accounts ->

            val missingDataAccounts = accounts
                .filter { AccountScreenUtils.isSharedUserMissing(it) && it.isInternal }

            // Pockets that have shared participants are always left out.
            val filteredPockets: List<PocketEntity> = pockets
                .filter { pocket ->
                    AccountScreenUtils.hasSharedParticipants(pocket).not()
                }.filter { pocket ->
                    val removeInterestPocket = (pocket.productType == PocketType.PocketInterest)
                    // A pocket is kept unless the caller asked to drop the interest pocket and
                    // this pocket is it. With withoutPocketInterest false, every non-shared pocket
                    // stays.
                    withoutPocketInterest.not() || removeInterestPocket.not()
                }

            // Internal accounts that lack shared-user data come first, followed by the filtered
            // pockets.
            missingDataAccounts + filteredPockets
        }
    }
}
