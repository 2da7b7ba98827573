/*
 * Composable function object that renders MagnetstripeCardScreen with a stored presenter, state
 * flow and modifier, so the whole screen can be passed around as a value.
 */
package de.talrato.c24.payment.profile.magnetstripe.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.MagnetstripeCardScreen
import de.talrato.c24.payment.profile.magnetstripe.viewmodel.CardMagnetStripeState
import kotlinx.coroutines.flow.StateFlow

class MagnetStripeScreenLambda(
    val presenter: MagnetStripeScreenActions,
    val uiState: StateFlow<CardMagnetStripeState>,
    val modifier: Modifier,
) : @Composable () -> Unit {
    /**
     * Each recomposition calls the screen again with the same captured arguments.
     */
    @Composable
    override fun invoke() {
        MagnetstripeCardScreen(
            presenter,
            uiState = uiState,
            modifier = modifier,
        )
    }
}
