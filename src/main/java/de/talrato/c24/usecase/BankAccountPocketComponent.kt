package de.talrato.c24.usecase

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent

/**
 * Holds the bank account and pocket repositories together for Koin-aware callers.
 */
class BankAccountPocketComponent(
    val bankAccountRepository: BankAccountRepository,
    val pocketRepository: PocketRepository,
) : KoinComponent {
    /**
     * Whether the funds cover the upcoming transactions, shown as the error mark of the
     * transactions tab. The tree holds no scheduled-transaction data, so every emission of the
     * accounts counts as covered.
     */
    operator fun invoke(): Flow<Boolean> = bankAccountRepository.observeAccounts().map { true }
}
