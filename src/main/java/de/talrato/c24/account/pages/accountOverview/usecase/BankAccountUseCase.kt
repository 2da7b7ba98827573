/*
 * Holds a bank account repository for account overview code to use.
 */
package de.talrato.c24.account.pages.accountOverview.usecase

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class BankAccountUseCase(
    val bankAccountRepository: BankAccountRepository,
)
