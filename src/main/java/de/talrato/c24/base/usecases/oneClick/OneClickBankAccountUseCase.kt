package de.talrato.c24.base.usecases.oneClick

import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import kotlinx.coroutines.flow.Flow

class OneClickBankAccountUseCase internal constructor(
    private val bankAccountRepository: BankAccountRepository
) {
    /**
     * The first one-click investment account of each account list, null when none matches.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<BankAccount?> =
        OneClickFlow(bankAccountRepository.observeAccountStates()) as Flow<BankAccount?>
}
