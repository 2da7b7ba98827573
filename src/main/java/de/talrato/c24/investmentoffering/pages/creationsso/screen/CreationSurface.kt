/*
 * Hosts the creation screen body on a full-size surface in the theme's surface color, passing the
 * state and listener through unchanged.
 */
package de.talrato.c24.investmentoffering.pages.creationsso.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.CreationSsoViewModelListener
import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.InvestmentOfferingCreationSsoRequiredUiState

@Composable
fun CreationSurface(
    modifier: Modifier,
    state: State<InvestmentOfferingCreationSsoRequiredUiState>,
    viewModel: CreationSsoViewModelListener,
) {
    // The caller's modifier is extended, not replaced: the rectangular surface-colored background
    // and fillMaxSize are appended to it.
    Surface(
        modifier = modifier
            .background(AppTheme.colors.surface, RectangleShape)
            .fillMaxSize(),
        color = AppTheme.colors.surface,
    ) {
        CreationScreenBody(state, viewModel)
    }
}
