/*
 * Returns the ordinal of the account type enum, so sorting by it follows that enum's declaration
 * order.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import de.talrato.c24.base.data.account.BankAccount

object AccountTypeOrdinalSelector : (BankAccount) -> Int {
    override fun invoke(account: BankAccount): Int {
        return account.bankAccountType.ordinal
    }
}
