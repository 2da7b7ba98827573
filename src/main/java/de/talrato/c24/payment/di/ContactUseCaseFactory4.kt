/*
 * Builds a ContactTransferRepositories for Koin from the bank account and money transfer
 * repositories, both resolved from the calling scope whenever Koin invokes the definition.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.payment.contact.usecases.ContactTransferRepositories
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import org.koin.core.definition.Definition

val ContactUseCaseFactory4: Definition<ContactTransferRepositories> = {
    ContactTransferRepositories(
        get<BankAccountRepository>(),
        get<MoneyTransferRepository>(),
    )
}
