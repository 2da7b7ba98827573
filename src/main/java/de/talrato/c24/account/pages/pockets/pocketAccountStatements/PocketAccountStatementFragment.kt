package de.talrato.c24.account.pages.pockets.pocketAccountStatements

import de.talrato.c24.account.pages.accountStatements.AbstractAccountStatementFragment
import de.talrato.c24.account.pages.pockets.pocketAccountStatements.viewModel.PocketAccountStatementsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Uses a view model scoped to this fragment instance, so several instances
 * of this fragment do not share their account statement data.
 */
class PocketAccountStatementFragment : AbstractAccountStatementFragment<PocketAccountStatementsViewModel>() {
    /**
     * Koin resolves this lazily on first access and keeps it in this fragment's own
     * ViewModelStore.
     */
    override val viewModel: PocketAccountStatementsViewModel by viewModel()
}
