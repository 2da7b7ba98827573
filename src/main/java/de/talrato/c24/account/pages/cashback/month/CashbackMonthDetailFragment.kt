/*
 * Hosts the cashback month detail screen as Compose content. A view model injected by Koin
 * supplies the UI state flow, the paged transaction data and the callbacks.
 */
package de.talrato.c24.account.pages.cashback.month

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.cashback.month.screen.MonthScreen
import de.talrato.c24.account.pages.cashback.month.viewModel.CashbackMonthViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackMonthDetailFragment : BaseComposeFragment<CashbackMonthViewModel>() {
    override val viewModel by viewModel<CashbackMonthViewModel>()

    override fun initUI(view: ComposeView) {
        view.apply {
            setContent {
                // The view model itself is passed as the callback, so screen events go straight to
                // it.
                MonthScreen(
                    uiState = viewModel.uiStateFlow,
                    callback = viewModel,
                    transactionFlow = viewModel.pagingData,
                )
            }
        }
    }
}
