/*
 * Reacts to a Boolean from the view model. True hides the account-name line and sets the toolbar
 * to the main-account title, while false shows the line and leaves the toolbar title unchanged.
 */
package de.talrato.c24.account.pages.accountStatements

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AccountStatementBinding

class AccountNameVisibilityObserver(
    private val binding: AccountStatementBinding,
    private val fragment: AbstractAccountStatementFragment<*>
) : Function1<Boolean, Unit> {
    override fun invoke(isMainAccount: Boolean) {
        with(binding) {
            accountName.visibility = if (isMainAccount) View.GONE else View.VISIBLE
            if (isMainAccount) {
                customToolbar.setToolbarTitle(
                    fragment.getString(R.string.profile_account_statement_title_main_account)
                )
            }
        }
    }
}
