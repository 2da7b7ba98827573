package de.talrato.c24.payment.contact.usecases

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferBalance
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Bundles both repositories so flows can take them as one dependency.
 */
class ContactTransferRepositories(
    val bankAccountRepository: BankAccountRepository,
    val moneyTransferRepository: MoneyTransferRepository,
) {
    /**
     * The main account's balance and daily limit; emits nothing when no account or account plan
     * is found.
     */
    fun getMainAccountBalance(): Flow<MoneyTransferBalance> = flow {
        val account = bankAccountRepository.syncAccounts() ?: return@flow
        moneyTransferRepository.setScheduled(account.accountNumber, false)?.let { emit(it) }
    }
}
