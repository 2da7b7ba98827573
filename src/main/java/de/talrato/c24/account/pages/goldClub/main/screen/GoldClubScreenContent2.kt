/*
 * Holds the screen listener, the card-status flow, the modifier and the visibility flow, so that
 * invoking it renders GoldClubMainScreen with them, passing the visibility flow as the
 * visibilityState argument.
 */
package de.talrato.c24.account.pages.goldClub.main.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.goldclub.GoldClubCardStatus
import kotlinx.coroutines.flow.StateFlow

// Restart lambda that recomposes the gold club screen with the captured arguments.
internal class GoldClubScreenContent2(
    private val callbacks: GoldClubMainScreenListener,
    private val uiState: StateFlow<GoldClubCardStatus?>,
    private val modifier: Modifier,
    private val visibleState: StateFlow<Boolean>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) {
    @Composable
    operator fun invoke() {
        GoldClubMainScreen(
            callbacks,
            uiState,
            modifier,
            visibilityState = visibleState,
        )
    }
}
