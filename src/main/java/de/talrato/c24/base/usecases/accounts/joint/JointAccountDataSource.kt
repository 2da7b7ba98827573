/*
 * Holds a BankAccountRepository but declares no members that use it.
 */
package de.talrato.c24.base.usecases.accounts.joint

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class JointAccountDataSource(val bankAccountRepository: BankAccountRepository) {

}
