package de.talrato.c24.insights.pages.interstitial.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.filters.InterstitialScreen
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialListener
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * Recomposition entry that calls [InterstitialScreen] again with the captured arguments.
 *
 * @property uiStateFlow A flow of the UI state of the interstitial screen.
 * @property listener The object handling the click actions.
 * @property modifier A modifier to apply to the underlying composable.
 * @property changed The change flags of the original call.
 * @property defaults The default-argument mask of the original call.
 */
class InterstitialScreenWrapper(
    val uiStateFlow: StateFlow<InterstitialUiState>,
    val listener: InterstitialListener,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The default mask is passed through unchanged, so parameters omitted in the original call
        // get their defaults again. Bit 0 on the changed flags makes the screen re-run rather than
        // being skipped.
        InterstitialScreen(uiStateFlow, listener, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
