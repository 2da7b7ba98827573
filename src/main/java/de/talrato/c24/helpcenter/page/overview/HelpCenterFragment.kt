/*
 * Hosts the help center overview as a Compose screen. Its view model comes from
 * HelpCenterViewModelLazy, which resolves it through Koin and stores it in this fragment's own
 * ViewModelStore, because the fragment itself is passed as the store owner.
 */
package de.talrato.c24.helpcenter.page.overview

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.helpcenter.page.overview.screen.helpCenterScreen
import de.talrato.c24.helpcenter.page.overview.viewmodel.HelpCenterOverviewViewModel
import kotlin.LazyThreadSafetyMode

public class HelpCenterFragment public constructor() : BaseComposeFragment<HelpCenterOverviewViewModel>() {
  /**
   * LazyThreadSafetyMode.NONE skips synchronization, so viewModel should only be read from a
   * single thread.
   */
  private val viewModelLazy: Lazy<HelpCenterOverviewViewModel> =
    lazy(LazyThreadSafetyMode.NONE, HelpCenterViewModelLazy(this, null, HelpCenterFragmentProvider(this), null, null))

  public override val viewModel: HelpCenterOverviewViewModel
    public get() = viewModelLazy.value

  public override fun initUI(composeView: ComposeView): Unit {
    composeView.setContent {
      helpCenterScreen(viewModel.state, viewModel, viewModel.uiState, viewModel.searchResults, viewModel)
    }
  }
}
