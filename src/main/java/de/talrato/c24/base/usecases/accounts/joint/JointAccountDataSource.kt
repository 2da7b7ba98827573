package de.talrato.c24.base.usecases.accounts.joint

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class JointAccountDataSource(private val bankAccountRepository: BankAccountRepository) {

}
