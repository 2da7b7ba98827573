/*
 * Exposes the bank account repository, which GetAccountOrPocketUseCase reads to select accounts by
 * number.
 */
package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class GetBankAccountByIdUseCase(
    val bankAccountRepository: BankAccountRepository
)
