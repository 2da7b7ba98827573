package de.talrato.c24.di

import de.talrato.c24.account.data.bankAccount.BankAccountRepository
import org.koin.core.definition.Definition

/**
 * Each argument resolves by type; a missing binding fails only when this repository is first
 * injected.
 */
val bankAccountFactory: Definition<BankAccountRepository> =
    {
        BankAccountRepository(
            dispatchers = get(),
            tokenProvider = get(),
            preferenceStore = get(),
            bankAccountDao = get(),
            bankingService = get(),
            matomoTracker = get(),
            accountContractService = get(),
        )
    }
