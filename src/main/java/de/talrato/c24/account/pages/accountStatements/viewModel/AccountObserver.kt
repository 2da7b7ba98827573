/*
 * Copies the name of each bank account it receives into the owner's account-id LiveData, or null
 * when the account is null.
 */
package de.talrato.c24.account.pages.accountStatements.viewModel

import de.talrato.c24.base.data.account.BankAccount

internal class AccountObserver(
    private val owner: AccountStatementsViewModel
) : Function1<BankAccount?, Unit> {

    override fun invoke(value: BankAccount?) {
        owner.accountIdData.value = value?.name
    }
}
