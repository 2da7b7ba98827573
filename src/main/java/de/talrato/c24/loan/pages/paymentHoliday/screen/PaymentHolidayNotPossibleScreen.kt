/*
 * Collects the not-possible state and reads icon, title and description from its current value on
 * every recomposition, so each emission redraws the card. Both dismiss paths call the same
 * onDismiss on the listener.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayEventListener
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayNotPossibleScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Tells why no payment holiday can be taken: a card with the reason's icon, title and
 * explanation, and an OK button pinned to the bottom. OK and system back both dismiss.
 */
@Composable
fun PaymentHolidayNotPossibleScreen(
    uiState: StateFlow<PaymentHolidayNotPossibleScreenUiState>,
    viewModel: PaymentHolidayEventListener,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    // While this screen is composed, system back goes to onDismiss instead of the next back
    // handler, matching the OK button.
    BackHandler { viewModel.onDismiss() }
    Column(modifier = modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // Card content is a ColumnScope, which lets the icon use align below.
        Card(modifier = Modifier.padding(AppTheme.dimensions.contentPadding)) {
            Spacer(Modifier.height(AppTheme.dimensions.sectionSpacing))
            // The icon code comes straight from the state and is drawn at 100 dp, with
            // sectionSpacing padding on every side on top of the two spacers.
            FontAwesomeIcon(
                iconCode = state.value.icon,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(AppTheme.dimensions.sectionSpacing),
                size = 100.dp,
            )
            // The title fills the width, so TextAlign.Center centres even a short title across the
            // card.
            Text(
                text = state.value.title,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.contentPadding)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline,
            )
            // Without fillMaxWidth, a description shorter than one line is only as wide as its
            // text and sits at the card's start edge. TextAlign.Center centres only the lines of
            // wrapped text.
            Text(
                text = state.value.description,
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.contentPadding),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body,
            )
            Spacer(Modifier.height(AppTheme.dimensions.sectionSpacing))
        }
        // The weighted spacer takes the remaining height, which pins the OK button to the bottom.
        Spacer(Modifier.weight(1f, true))
        // Full width with 16 dp below it, and it is the last child, under the weighted spacer.
        PrimaryButton(
            text = stringResource(R.string.dialog_ok),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            onClick = { viewModel.onDismiss() },
        )
    }
}
