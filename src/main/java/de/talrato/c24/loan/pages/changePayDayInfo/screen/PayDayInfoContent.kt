/*
 * Draws the pay-day info body inside a ColumnScope. It shows a card with a large clock icon, a
 * centred headline and a centred description, then an OK button at the bottom. Both texts switch
 * on the current SddDateState: NotAvailable gets the not-available strings, and every other value
 * gets the pending strings. A weighted spacer between the card and the button pushes the button
 * down to the bottom edge. The button's click calls onDismiss on the supplied actions.
 */
package de.talrato.c24.loan.pages.changePayDayInfo.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.data.response.SddDateState
import de.talrato.c24.loan.pages.changePayDayInfo.viewModel.ChangePayDayInfoActions
import androidx.compose.ui.res.stringResource

class PayDayInfoContent(
    val modifier: Modifier,
    val state: State<SddDateState>,
    val viewModel: ChangePayDayInfoActions,
) : (@Composable (ColumnScope) -> Unit) {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Using the ColumnScope as receiver is what lets align and weight be used on the children
        // below.
        with(scope) {
            Card(
                modifier = modifier.padding(AppTheme.dimensions.contentPadding),
            ) {
                // This spacer and the one closing the card give equal section-height padding at
                // the card's top and bottom.
                Spacer(Modifier.height(AppTheme.dimensions.sectionSpacing))
                FontAwesomeIcon(
                    iconCode = FontAwesomeIcon.CLOCK.code,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(AppTheme.dimensions.sectionSpacing),
                    fontSize = 100.sp,
                )
                Text(
                    text = when (state.value) {
                        SddDateState.NotAvailable -> stringResource(R.string.change_pay_day_not_available_screen_title)

                        else -> stringResource(R.string.change_pay_day_pending_screen_title)
                    },
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimensions.contentPadding)
                        .fillMaxWidth(1f),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headline,
                )
                Text(
                    text = when (state.value) {
                        SddDateState.NotAvailable -> stringResource(R.string.change_pay_day_not_available_screen_description)

                        else -> stringResource(R.string.change_pay_day_pending_screen_description)
                    },
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimensions.contentPadding),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body,
                )
                Spacer(Modifier.height(AppTheme.dimensions.sectionSpacing))
            }
            // weight(1f, fill = true) makes this spacer take all vertical space the column has
            // left, so the OK button ends up at the bottom of the column.
            Spacer(Modifier.weight(1f, true))
            // The OK button is laid out outside the card and spans the full width with 16dp of
            // padding below.
            PrimaryButton(
                text = stringResource(R.string.dialog_ok),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = 16.dp),
                onClick = { viewModel.onDismiss() },
            )
        }
    }
}
