/*
 * Function object that returns an account's name, usable wherever a (BankAccount) -> String
 * selector is expected.
 */
package de.talrato.c24.pages.banking.startpage.dataManager

import de.talrato.c24.base.data.account.BankAccount

object AccountNameSelector : (BankAccount) -> String {
    override fun invoke(account: BankAccount): String {
        return account.name
    }
}
