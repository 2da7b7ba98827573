package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ScreenScaffold
import de.talrato.c24.payment.profile.magnetstripe.screens.MagnetStripeScreenActions
import de.talrato.c24.payment.profile.magnetstripe.screens.ScreenContent
import de.talrato.c24.payment.profile.magnetstripe.viewmodel.CardMagnetStripeState
import kotlinx.coroutines.flow.StateFlow

/**
 * The magnet stripe settings of a card: the toolbar closes through [presenter], the content (its
 * title, explanation, toggle and info tile) follows [uiState].
 */
@Composable
fun MagnetstripeCardScreen(
    presenter: MagnetStripeScreenActions,
    uiState: StateFlow<CardMagnetStripeState>,
    modifier: Modifier = Modifier,
) {
    val state = uiState.collectAsState()
    // The content starts with the screen title, so the toolbar carries none.
    ScreenScaffold(
        title = "",
        onBackClick = presenter::onClose,
        modifier = modifier,
    ) {
        ScreenContent(presenter, state)(this)
    }
}
