/*
 * Koin definition that builds a TransactionUseCase from four repositories. It resolves each
 * repository by its explicit type into a local, then passes all four to the constructor.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.directdebit.data.DirectDebitTransactionRepository
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.base.data.transaction.TransactionRepository
import de.talrato.c24.base.usecases.transaction.TransactionUseCase
import org.koin.core.definition.Definition

/**
 * The locals are resolved with the pocket repository first, but the constructor receives them in a
 * different order: bank account, transaction, pocket, then direct-debit repository.
 */
internal val TransactionExportFactory: Definition<TransactionUseCase> = {
    val pocketRepository = get<PocketRepository>()
    val transactionRepository = get<TransactionRepository>()
    val bankAccountRepository = get<BankAccountRepository>()
    val directDebitTransactionRepository = get<DirectDebitTransactionRepository>()
    TransactionUseCase(bankAccountRepository, transactionRepository, pocketRepository, directDebitTransactionRepository)
}
