/*
 * Shows the screen explaining why a payment holiday is not possible, as Compose content backed by
 * a Koin-provided view model. The screen gets the view model's uiState for rendering and the view
 * model itself for handling actions.
 */
package de.talrato.c24.loan.pages.paymentHoliday

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.loan.pages.paymentHoliday.screen.PaymentHolidayNotPossibleScreen
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayNotPossibleViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class PaymentHolidayNotPossibleFragment : BaseComposeFragment<PaymentHolidayNotPossibleViewModel>() {

    private val paymentHolidayNotPossibleViewModel: PaymentHolidayNotPossibleViewModel by viewModel()

    override val viewModel: PaymentHolidayNotPossibleViewModel get() = paymentHolidayNotPossibleViewModel

    override fun initUI(composeView: ComposeView): Unit = with(composeView) {
        setContent {
            PaymentHolidayNotPossibleScreen(
                uiState = paymentHolidayNotPossibleViewModel.uiState,
                viewModel = paymentHolidayNotPossibleViewModel,
            )
        }
    }
}
