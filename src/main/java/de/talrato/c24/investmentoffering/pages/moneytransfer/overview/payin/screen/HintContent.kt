/*
 * Shows a hint block made of a highlighted label followed by the notice text from the UI state.
 * Calling invoke only delegates to the private content function. Reading uiState.value there makes
 * the block recompose whenever the state changes.
 */
package de.talrato.c24.investmentoffering.pages.moneytransfer.overview.payin.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme

class HintContent(
    private val uiState: State<PayInOverviewUiState>,
) {
    @Composable
    operator fun invoke() {
        content()
    }

    @Composable
    @Suppress("kotlin:S138")
    private fun content() {
        Text(
            text = stringResource(R.string.hint),
            style = AppTheme.dimensions.labelStyle.copy(color = AppTheme.colors.highlight),
        )

        // A null notice produces an empty Text, not a hidden one.
        Text(text = uiState.value.noticeText.orEmpty(), style = AppTheme.dimensions.bodyStyle)
    }
}
