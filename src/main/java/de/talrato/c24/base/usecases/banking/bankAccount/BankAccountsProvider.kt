/*
 * Only exposes the BankAccountRepository it is built with as a public property.
 */
package de.talrato.c24.base.usecases.banking.bankAccount

import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository

class BankAccountsProvider internal constructor(
    val repository: BankAccountRepository
) {

}
