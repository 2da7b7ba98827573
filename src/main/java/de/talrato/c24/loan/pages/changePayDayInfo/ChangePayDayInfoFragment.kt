/*
 * Hosts the change-payday info screen as a Compose fragment. It obtains its PayDayInfoViewModel
 * through Koin and passes both the view model and its state into ChangePayDayInfoContent.
 */
package de.talrato.c24.loan.pages.changePayDayInfo

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.changePayDayInfo.ChangePayDayInfoContent
import de.talrato.c24.loan.pages.changePayDayInfo.viewModel.PayDayInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChangePayDayInfoFragment : BaseComposeFragment<PayDayInfoViewModel>() {
    override val viewModel: PayDayInfoViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            ChangePayDayInfoContent(viewModel, viewModel.state)
        }
    }
}
