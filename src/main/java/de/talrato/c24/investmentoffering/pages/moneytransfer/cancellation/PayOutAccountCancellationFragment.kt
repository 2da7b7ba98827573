/*
 * Fragment that gets its AccountCancellationViewModel from Koin and hosts the Compose cancellation
 * screen. It hands the view model over both as the state source and as the action handler.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.filters.MoneyTransferCancellationScreen
import de.talrato.c24.investmentoffering.pages.moneytransfer.cancellation.viewmodel.AccountCancellationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PayOutAccountCancellationFragment : BaseComposeFragment<AccountCancellationViewModel>() {
    /**
     * Koin's viewModel delegate resolves the instance lazily on first access, scoped to this
     * fragment.
     */
    override val viewModel by viewModel<AccountCancellationViewModel>()

    override fun initUI(view: ComposeView) {
        view.setContent {
            MoneyTransferCancellationScreen(
                viewModelState = viewModel.state,
                viewModel = viewModel
            )
        }
    }
}
