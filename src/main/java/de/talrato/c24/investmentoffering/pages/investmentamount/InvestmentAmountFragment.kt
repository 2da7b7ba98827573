/*
 * Hosts the investment amount Compose screen and gives it the uiState of the view model that Koin
 * provides.
 */
package de.talrato.c24.investmentoffering.pages.investmentamount

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.InvestmentAmountScreen
import de.talrato.c24.investmentoffering.pages.investmentamount.viewmodel.InvestmentAmountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentAmountFragment : BaseComposeFragment<InvestmentAmountViewModel>() {
  /**
   * Resolved lazily through Koin and scoped to this fragment.
   */
  override val viewModel: InvestmentAmountViewModel by viewModel()

  override fun initUI(view: ComposeView) {
    // The view model is passed twice: once for its uiState and once as itself.
    view.setContent { InvestmentAmountScreen(viewModel.uiState, viewModel) }
  }
}
