package de.talrato.c24.usecase

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import org.koin.core.component.KoinComponent

/**
 * Holds the bank account and pocket repositories together for Koin-aware callers.
 */
class BankAccountPocketComponent(
    val bankAccountRepository: BankAccountRepository,
    val pocketRepository: PocketRepository,
) : KoinComponent
