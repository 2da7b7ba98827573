package de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase
import de.talrato.c24.base.pockets.enums.PocketType

/** The product name of the pocket type, as the shared-link message names it. */
internal val PocketType.displayName: String get() = getTitle()

/** The bank account repository behind the use case. */
internal val AccountSyncUseCase.accountRepository: BankAccountRepository get() = bankAccountRepository

/** The stored account with this account number, or null. */
internal suspend fun BankAccountRepository.getAccount(accountNumber: String): BankAccount? =
    findAccountById(accountNumber)
