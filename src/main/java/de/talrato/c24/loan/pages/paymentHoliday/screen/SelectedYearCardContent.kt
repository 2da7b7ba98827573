/*
 * Builds a card body from a PaymentHolidayNotPossibleUiState as a column-scoped lambda that reads
 * the current state each time it composes. From top to bottom it stacks a theme-sized spacer, a
 * horizontally centred 100 dp icon, a start-aligned full-width title, a description with 4 dp
 * vertical padding, and a closing spacer. Spacing and text styles all come from AppTheme.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.loan.pages.paymentHoliday.viewModel.PaymentHolidayNotPossibleUiState

/**
 * Takes the State holder rather than its value, so every read happens inside the returned lambda,
 * where Compose tracks it and recomposes the card when the state changes.
 */
internal fun SelectedYearCardContent(
    selectedYearState: State<PaymentHolidayNotPossibleUiState>
): @Composable ColumnScope.() -> Unit = {
    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))

    FontAwesomeIcon(
        iconCode = selectedYearState.value.icon,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(AppTheme.dimensions.spacing),
        size = 100.dp
    )

    val title = selectedYearState.value.title
    val description = selectedYearState.value.description

    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions.horizontalPadding)
            .fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = AppTheme.typography.titleStyle
    )

    Text(
        text = description,
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions.horizontalPadding, vertical = 4.dp),
        textAlign = TextAlign.Start,
        style = AppTheme.typography.descriptionStyle
    )

    Spacer(modifier = Modifier.height(AppTheme.dimensions.spacing))
}
