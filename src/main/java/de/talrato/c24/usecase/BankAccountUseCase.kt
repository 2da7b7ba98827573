/*
 * Holds a BankAccountRepository as a Koin component and declares no members of its own.
 */
package de.talrato.c24.usecase

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import org.koin.core.component.KoinComponent

class BankAccountUseCase(
    private val bankAccountRepository: BankAccountRepository
) : KoinComponent
