/*
 * The concrete statement screen, which supplies an AccountStatementsViewModel resolved through
 * Koin.
 */
package de.talrato.c24.account.pages.accountStatements

import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementsViewModel
import kotlin.LazyThreadSafetyMode

class ProfileAccountStatementFragment : AbstractAccountStatementFragment<AccountStatementsViewModel>() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must happen on one thread. This
     * fragment acts as the store owner.
     */
    override val viewModel: AccountStatementsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolver(this, null, FragmentProvider(this), null, null)
    )
}
