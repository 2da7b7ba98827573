package de.talrato.c24.base.usecases.oneClick

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class OneClickBankAccountUseCase internal constructor(
    private val bankAccountRepository: BankAccountRepository
) {
}
