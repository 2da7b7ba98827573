/*
 * Hosts the account detail Compose screen in a fragment. initUI sets the ComposeView content to
 * AccountDetailScreen, passing the view model's uiState, its pagedTransactions and the view model
 * itself.
 */
package de.talrato.c24.account.pages.account.detail

import androidx.compose.ui.platform.ComposeView

import coil.compose.AccountDetailScreen

import de.talrato.c24.account.pages.account.detail.viewmodel.AccountDetailViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class InternalAccountDetailFragment : BaseComposeFragment<AccountDetailViewModel>() {

    /**
     * Koin resolves this lazily on first access.
     */
    override val viewModel: AccountDetailViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            AccountDetailScreen(
                viewModel.uiState,
                viewModel.pagedTransactions,
                viewModel
            )
        }
    }

}
