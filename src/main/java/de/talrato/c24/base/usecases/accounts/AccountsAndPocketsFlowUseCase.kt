/*
 * Streams bank accounts and pockets as one list. After both repository flows have produced a first
 * value, it emits a new list whenever either of them emits.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import kotlinx.coroutines.flow.combine

class AccountsAndPocketsFlowUseCase(
    private val pocketRepository: PocketRepository,
    private val bankAccountRepository: BankAccountRepository
) {
    /**
     * Bank accounts come before pockets in each emitted list.
     */
    fun observeAccountsAndPockets() = combine(
        bankAccountRepository.observeAccountStates(),
        pocketRepository.pocketUpdatesFlow()
    ) { accounts, pockets -> accounts + pockets }
}
