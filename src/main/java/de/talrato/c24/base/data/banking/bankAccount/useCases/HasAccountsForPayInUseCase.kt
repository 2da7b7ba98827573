/*
 * Decides whether the user has more than one pay-in target by adding the repository's pay-in
 * accounts to the fetched savings targets and logging the sum.
 */
package de.talrato.c24.base.data.banking.bankAccount.useCases

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import org.koin.core.context.GlobalContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class HasAccountsForPayInUseCase(
    private val bankAccountRepository: BankAccountRepository,
    private val pocketRepository: PocketRepository,
) : KoinComponent {
    suspend fun hasAccountsForPayIn(): Boolean {
        val accounts = bankAccountRepository.getPayInAccounts().size
        val pockets = pocketRepository.fetchSavingsTargets().size
        val count = accounts + pockets
        logInfo("[HasAccountsForPayInUseCase] totalAccounts = $count")
        // Strictly more than one: a single account with no savings target gives 1 + 0 = 1 and
        // returns false.
        return count > 1
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
