/*
 * Holds the bank account repository for callers that reach it directly.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class BankAccountUseCase(
    val bankAccountRepository: BankAccountRepository
)
