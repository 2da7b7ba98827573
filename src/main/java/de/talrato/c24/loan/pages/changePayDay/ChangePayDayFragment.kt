/*
 * Fragment hosting the Compose change-pay-day screen. The view model comes from Koin, and initUI
 * sets content that reads viewModel.state and routes user events back to the same view model.
 */
package de.talrato.c24.loan.pages.changePayDay

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.changePayDay.screen.ChangePayDayScreen
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChangePayDayFragment : BaseComposeFragment<ChangePayDayViewModel>() {
    override val viewModel: ChangePayDayViewModel by viewModel()

    override fun initUI(view: ComposeView) = with(view) {
        setContent {
            ChangePayDayScreen(
                state = viewModel.state,
                handleEvent = viewModel
            )
        }
    }
}
