/*
 * Lays out the payment-holiday-not-possible content inside a caller's column. A card shows the
 * deferral subtitle and description, and an OK button sits at the bottom. The card reads the
 * current state value during composition, so a new state value recomposes both texts. Clicking the
 * button sends onDismiss to the event listener, and nothing else in this composable changes state.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayEventListener
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayNotPossibleUiState

@Composable
fun ColumnScope.PaymentHolidayBaseContent(
    modifier: Modifier,
    viewModelState: State<PaymentHolidayNotPossibleUiState>,
    viewModel: PaymentHolidayEventListener
) {
    Card(modifier = modifier.padding(AppTheme.dimensions.cardPadding)) {
        // Reading value inside the card subscribes this composition to the State, so the texts
        // follow each update.
        val state = viewModelState.value

        ParameterisedTextMain(
            modifier = Modifier.padding(vertical = 8.dp),
            text = state.deferralReporting.subtitle.parametrisedText
        )

        ParameterisedTextMain(
            modifier = Modifier.padding(vertical = 16.dp),
            text = state.deferralReporting.description.parametrisedText
        )
    }

    // A weight of 1f gives this spacer all leftover column height, which pushes the button below
    // it to the bottom; weight is only available through the ColumnScope receiver.
    Spacer(modifier = Modifier.weight(1f))
    val buttonText = stringResource(R.string.dialog_ok)
    ActionButton(
        text = buttonText,
        onClick = { viewModel.onDismiss() },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    )
}
