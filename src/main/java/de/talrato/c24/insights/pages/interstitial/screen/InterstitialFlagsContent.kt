package de.talrato.c24.insights.pages.interstitial.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import de.talrato.c24.documentcenter.composables.filters.InterstitialIcon

/**
 * Recomposition entry that calls [InterstitialIcon] again.
 *
 * @property changed The change flags of the original call.
 */
class InterstitialFlagsContent(val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set on the original flags so the icon re-runs rather than being skipped on
        // recomposition.
        InterstitialIcon(composer, updateChangedFlags(changed or 1))
    }
}
