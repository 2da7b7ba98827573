/*
 * Shows the rounding-up rule info screen inside a Compose view. The fragment's view model serves
 * as the callback for the screen.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.info

import androidx.compose.ui.platform.ComposeView
import coil.compose.RoundingUpInfoScreen
import de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel.RoundingUpInfoViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoundingUpRuleInfoFragment : BaseComposeFragment<RoundingUpInfoViewModel>() {
    /**
     * The view model is obtained through Koin's viewModel delegate, so it is created lazily and
     * stays alive as long as the fragment's view model store does.
     */
    override val viewModel by viewModel<RoundingUpInfoViewModel>()
    override fun initUI(view: ComposeView) {
        view.setContent {
            // The screen sends its events to the view model, so the screen itself holds no logic
            // for handling them.
            RoundingUpInfoScreen(callback = viewModel)
        }
    }
}
