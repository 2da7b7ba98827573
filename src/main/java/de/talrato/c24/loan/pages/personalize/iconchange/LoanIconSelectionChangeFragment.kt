/*
 * Compose screen for choosing a loan icon. It obtains IconChangeViewModel from Koin and renders
 * the shared pocket icon selection component. The view model's status is passed as the screen
 * state, and the view model itself receives user actions as the callback.
 */
package de.talrato.c24.loan.pages.personalize.iconchange

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.commonUiCompose.components.buttons.pocketIconSelectionScreen
import de.talrato.c24.loan.pages.personalize.iconchange.viewmodel.IconChangeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanIconSelectionChangeFragment: BaseComposeFragment<IconChangeViewModel>() {
  /**
   * Koin's viewModel delegate resolves this lazily on first access.
   */
  override val viewModel: IconChangeViewModel by viewModel()

  override fun initUI(view: ComposeView) {
    view.setContent {
      pocketIconSelectionScreen(
        pocketIconSelectionState = viewModel.status,
        callback = viewModel
      )
    }
  }
}
