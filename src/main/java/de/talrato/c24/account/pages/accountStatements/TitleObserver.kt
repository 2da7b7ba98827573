/*
 * Writes the accountIdData value into the account-name line, and a null value clears the text.
 */
package de.talrato.c24.account.pages.accountStatements

import de.talrato.c24.account.databinding.AccountStatementBinding

class TitleObserver(
    private val binding: AccountStatementBinding
) : Function1<String?, Unit> {
    override fun invoke(title: String?) {
        binding.accountName.text = title
    }
}
