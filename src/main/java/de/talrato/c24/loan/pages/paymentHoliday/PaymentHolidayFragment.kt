/*
 * Shows the payment holiday page as a Compose screen whose view model comes from Koin. The screen
 * reads the view model's stateFlow as its state and gets the view model itself as the callback for
 * user actions, so both run through the same instance.
 */
package de.talrato.c24.loan.pages.paymentHoliday

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.paymentHoliday.screen.PaymentHolidayScreen
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PaymentHolidayFragment : BaseComposeFragment<PaymentHolidayViewModel>() {

    private val paymentHolidayViewModel: PaymentHolidayViewModel by viewModel()

    override val viewModel: PaymentHolidayViewModel get() = paymentHolidayViewModel

    override fun initUI(composeView: ComposeView): Unit = with(composeView) {
        setContent {
            PaymentHolidayScreen(
                uiState = paymentHolidayViewModel.stateFlow,
                callback = paymentHolidayViewModel,
            )
        }
    }
}
