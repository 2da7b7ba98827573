package de.talrato.c24.insights.pages.interstitial.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import de.talrato.c24.documentcenter.composables.filters.InterstitialBody

/**
 * Recomposition entry that calls [InterstitialBody] again with the captured arguments.
 *
 * @property text The text to be displayed.
 * @property changed The change flags of the original call.
 */
class InterstitialBodyContent(val text: String, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set on the original flags so the body recomposes rather than being skipped with
        // unchanged text.
        InterstitialBody(text, composer, updateChangedFlags(changed or 1))
    }
}
