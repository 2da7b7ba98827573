package de.talrato.c24.account.pages.balanceAlarm.info

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.account.pages.balanceAlarm.info.screen.BalanceAlarmInfoScreen
import de.talrato.c24.account.pages.balanceAlarm.info.viewModel.BalanceAlarmInfoViewModel
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment's generic type and getViewModel both refer to the single instance declared below.
 */
class BalanceAlarmInfoFragment : BaseComposeFragment<BalanceAlarmInfoViewModel>() {
    override val viewModel: BalanceAlarmInfoViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            BalanceAlarmInfoScreen(viewModel = viewModel, uiState = viewModel.uiState)
        }
    }

    /**
     * Returns the same Koin-provided instance the composed content uses, so the base class and the
     * UI share one view model.
     */}
