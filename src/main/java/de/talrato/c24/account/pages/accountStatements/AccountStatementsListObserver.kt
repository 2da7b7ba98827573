/*
 * Pushes each uiState list into the fragment's adapter without checking the element types. It
 * passes ViewModelLaunchAction along so that the view model's statements-ready job can be
 * launched.
 */
package de.talrato.c24.account.pages.accountStatements

import de.talrato.c24.account.pages.accountStatements.viewModel.AccountStatementViewModel
import de.talrato.c24.base.adapter.DiffItem

class AccountStatementsListObserver(
    private val fragment: AbstractAccountStatementFragment<*>,
    private val viewModel: AccountStatementViewModel
) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.submitList(list as List<DiffItem>, ViewModelLaunchAction(viewModel))
    }
}
