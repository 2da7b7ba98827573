/*
 * Draws the body of the creation screen from the observed UI state: a wave loading animation while
 * no error type is set, and an error screen otherwise. Reading state.value inside the composable
 * makes the body recompose whenever the state changes, so it switches between the two views as
 * errorType is set or cleared. The error screen's retry callback is a RetryClickedAction, so a
 * retry calls onContinue on the same listener.
 */
package de.talrato.c24.investmentoffering.pages.creationsso.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation
import de.talrato.c24.commonUiCompose.components.error.ErrorScreen
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.CreationSsoViewModelListener
import de.talrato.c24.investmentoffering.pages.creationsso.viewmodel.InvestmentOfferingCreationSsoRequiredUiState

@Composable
internal fun CreationScreenBody(
    state: State<InvestmentOfferingCreationSsoRequiredUiState>,
    viewModel: CreationSsoViewModelListener,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Shows the error screen when an error is set, otherwise the loading animation
        when (val uiError = state.value.errorType) {
            null -> {
                WaveAnimation(
                    Modifier.padding(
                        top = AppTheme.dimensions.spacingM,
                        bottom = AppTheme.dimensions.spacingM,
                        start = AppTheme.dimensions.spacingM,
                        end = AppTheme.dimensions.spacingM,
                    ),
                    color = AppTheme.colors.primary,
                )
            }

            else -> {
                // The error screen gets only vertical padding, unlike the animation, which is
                // padded on all four sides.
                val screenPadding = Modifier.padding(
                    top = AppTheme.dimensions.spacingM,
                    bottom = AppTheme.dimensions.spacingM,
                )
                ErrorScreen(
                    errorType = uiError,
                    withIcon = false,
                    modifier = screenPadding,
                    retryCallback = RetryClickedAction(viewModel),
                )
            }
        }
    }
}
