package de.talrato.c24.startpage.pages.quickActionSelection

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.startpage.pages.quickActionSelection.screen.QuickActionSelectionContentWrapper
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.QuickActionSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The screen for choosing and reordering the start page's quick actions. Its view model lives in
 * the Koin scope keyed by this fragment (QuickActionSelectionFragmentModule) and handles the
 * screen's actions.
 */
class QuickActionSelectionFragment : BaseComposeFragment<QuickActionSelectionViewModel>() {
    override val viewModel: QuickActionSelectionViewModel by viewModel()

    override fun initUI(composeView: ComposeView) = with(composeView) {
        setContent {
            QuickActionSelectionContentWrapper(
                state = viewModel.state,
                actions = viewModel
            )
        }
    }
}
