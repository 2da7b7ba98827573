/*
 * Hosts the balance-alarm amount Compose screen, passing it the view model's state and using the
 * view model as its callback, and shows each message the view model sends over its channel as an
 * image toast.
 */
package de.talrato.c24.account.pages.balanceAlarm.amount

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import coil.compose.BalanceAlarmAmountScreen
import de.talrato.c24.account.pages.balanceAlarm.amount.viewModel.BalanceAlarmAmountViewModel
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class BalanceAlarmAmountFragment : BaseComposeFragment<BalanceAlarmAmountViewModel>() {

    override val viewModel: BalanceAlarmAmountViewModel by viewModel()

    override fun initUI(view: ComposeView) {
        view.setContent {
            BalanceAlarmAmountScreen(
                uiState = viewModel.uiState,
                callback = viewModel
            )
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed;
        // receiveAsFlow hands each channel element to one collector only, so an element that has
        // been received is not delivered again to a new view.
        viewModel.channel.receiveAsFlow().onEach {
            showImageToast(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
