/*
 * Shows the savings target info screen by setting the ComposeView's content to
 * SavingsTargetInfoScreen, which is driven by a view model that Koin supplies.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.info

import androidx.compose.ui.platform.ComposeView
import coil.compose.SavingsTargetInfoScreen
import de.talrato.c24.account.pages.pockets.savingsTarget.info.viewModel.SavingsTargetInfoViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketSavingsTargetInfoFragment : BaseComposeFragment<SavingsTargetInfoViewModel>() {

    /**
     * Koin resolves this lazily on first access.
     */
    override val viewModel: SavingsTargetInfoViewModel by viewModel()

    override fun initUI(view: ComposeView) = view.setContent {
        SavingsTargetInfoScreen(viewModel)
    }

    companion object
}
