/*
 * Builds the interstitial body as a column-scoped composable lambda that shows a full-width,
 * theme-padded column with the icon, the title and the description.
 */
package de.talrato.c24.insights.pages.interstitial.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.composables.filters.InterstitialBody
import de.talrato.c24.documentcenter.composables.filters.InterstitialIcon
import de.talrato.c24.documentcenter.composables.filters.InterstitialTitle
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialUiState

/**
 * Content of the interstitial screen: icon, title and description in a column.
 */
fun InterstitialScreenContent(viewModel: InterstitialUiState): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.shapes.contentPadding)
    ) {
        // Children are laid out top to bottom in call order, so reordering these three calls
        // reorders the screen.
        InterstitialIcon()
        // Title and description come from the state object captured when the lambda was built, so
        // new state needs a new lambda.
        InterstitialTitle(viewModel.title)
        InterstitialBody(viewModel.description)
    }
}
