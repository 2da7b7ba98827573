package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import kotlinx.coroutines.flow.Flow

/** The accounts with their states, as the repository observes them. */
internal val BankAccountRepository.accounts: Flow<List<BankAccount>>
    get() = observeAccountStates()
