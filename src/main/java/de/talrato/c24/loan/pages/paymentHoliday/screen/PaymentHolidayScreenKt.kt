/*
 * Draws the payment-holiday screen from a StateFlow of UI state and a callbacks object, and
 * supplies small reusable pieces: a clickable tile card, a section heading and a selectable
 * payment row. PaymentHolidayScreen collects the state in a lifecycle-aware way. It passes that
 * state, the callbacks and a remembered list state to CardContent inside a toolbar layout. User
 * actions leave these composables only through callbacks. None of them keeps its own selection, so
 * UpcomingPaymentItem's caller must pass in the current selection and change it when the row is
 * clicked.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateDotted
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatNumericString
import de.talrato.c24.base.navigation.clickableSingle
import de.talrato.c24.base.navigation.ToolbarScreen
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.data.response.UpcomingPayment
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayCallbacks
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayScreenUiState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PaymentHolidayScreen(
    uiState: StateFlow<PaymentHolidayScreenUiState>,
    callback: PaymentHolidayCallbacks,
    modifier: Modifier = Modifier,
) {
    // This holds the State object rather than its value, so the value is read later inside
    // CardContent.
    val state = uiState.collectAsStateWithLifecycle()
    // The toolbar gets an empty title, and a back press is forwarded to callback.onBackPressed.
    ToolbarScreen(
        title = "",
        onBackClicked = callback::onBackPressed,
        modifier = modifier,
    ) {
        // CardContent returns a ColumnScope function, which is then invoked with this Column as
        // its receiver. rememberLazyListState keeps the same scroll state across recompositions of
        // this call site.
        Column { CardContent(rememberLazyListState(), state, callback)(this) }
    }
}

@Composable
fun TileIconButton(onClick: () -> Unit, text: String) {
    // The whole card is the click target. It has start, top and end padding but none at the
    // bottom.
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 8.dp)
            .clickableSingle { onClick() },
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.tileBackground),
    ) {
        Text(text = text)
    }
}

@Composable
fun SectionTitle(
    text: String,
) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp),
        style = AppTheme.typography.titleMedium,
    )
}

/**
 * This row is stateless. Whether it is selected comes only from comparing it with selectedItem,
 * which the caller owns.
 */
@Composable
fun UpcomingPaymentItem(
    upcomingPayment: UpcomingPayment,
    selectedItem: UpcomingPayment?,
    onItemClick: (UpcomingPayment) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // If the date does not parse, the raw date string is shown instead. The amount and the
        // rate label are joined with no separator between them.
        Text(
            text = (upcomingPayment.date.parseDateLenient()?.formatDateDotted() ?: upcomingPayment.date) +
                    " | " + upcomingPayment.amount + stringResource(R.string.rate),
            modifier = Modifier
                .padding(bottom = 16.dp),
            style = AppTheme.typography.bodyLarge,
        )

        // Both this row and the radio button call onItemClick, so a tap anywhere on the row
        // selects the payment.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableSingle { onItemClick(upcomingPayment) },
        ) {
            ActionIcon(
                content = ActionIcon(IconSet.FA, fa = FontAwesomeIcon.CLOCK.code),
                contentColor = AppTheme.colors.iconForeground,
                containerColor = AppTheme.colors.iconBackground,
                sizeFraction = 0.6f,
            )
            Column(
                modifier = Modifier.padding(start = 16.dp),
            ) {
                // A null result from formatNumericString is shown as empty text.
                Text(
                    text = upcomingPayment.number.toString().formatNumericString() ?: "",
                    style = AppTheme.typography.titleSmall,
                )
                Text(
                    text = "Acme Plus",
                    style = AppTheme.typography.titleMedium,
                )
            }
            // The weighted spacer takes up the leftover width, which pushes the radio button to
            // the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // A null selectedItem leaves every row unselected.
            RadioButton(selected = upcomingPayment == selectedItem, onClick = {
                onItemClick(upcomingPayment)
            })
        }
    }
}
