package de.talrato.c24.insights.pages.interstitial.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import de.talrato.c24.documentcenter.composables.filters.InterstitialTitle

/**
 * Recomposition entry that calls [InterstitialTitle] again with the captured arguments.
 *
 * @property text The text to be displayed.
 * @property changed The change flags of the original call.
 */
class InterstitialTextContent(val text: String, val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set on the original call's flags so the title recomposes rather than being
        // skipped when the captured text is unchanged.
        InterstitialTitle(text, composer, updateChangedFlags(changed or 1))
    }
}
