package de.talrato.c24.base.usecases.accounts

import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether the user can receive money on more than one of their own C24 giro accounts (their
 * own giro account and joint giro accounts count alike).
 */
class HasMultipleReceiverAccountUseCase(
    private val bankAccountRepository: BankAccountRepository,
) {
    /** True when the active accounts hold more than one C24 giro account. */
    suspend operator fun invoke(): Boolean =
        bankAccountRepository.refreshAccounts()
            .count { account -> account.bankAccountType == BankAccountType.C24Giro } > 1

    /** Emits true whenever a C24 giro account other than [accountNumber] is present. */
    operator fun invoke(accountNumber: String): Flow<Boolean> =
        bankAccountRepository.observeAccountStates().map { accounts ->
            accounts.any { account ->
                account.bankAccountType == BankAccountType.C24Giro && account.accountNumber != accountNumber
            }
        }
}
