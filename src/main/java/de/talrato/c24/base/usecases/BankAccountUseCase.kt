/*
 * Exposes a BankAccountRepository as a public property and adds no logic.
 */
package de.talrato.c24.base.usecases

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class BankAccountUseCase(
    val bankAccountRepository: BankAccountRepository
)
