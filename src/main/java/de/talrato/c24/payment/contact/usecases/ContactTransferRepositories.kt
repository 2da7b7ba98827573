package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository

/**
 * Bundles both repositories so flows can take them as one dependency.
 */
class ContactTransferRepositories(
    val bankAccountRepository: BankAccountRepository,
    val moneyTransferRepository: MoneyTransferRepository,
)
