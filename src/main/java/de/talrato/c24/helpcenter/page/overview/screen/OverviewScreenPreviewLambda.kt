package de.talrato.c24.helpcenter.page.overview.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs loadingSkeleton with the flags captured at construction rather than the incoming changed
 * value.
 */
class OverviewScreenPreviewLambda(
    val changedBits: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(c: Composer?, changed: Int) {
        // Setting bit 0 forces the scope to recompose with the captured flags
        OverviewComposables.loadingSkeleton((c), updateChangedFlags(changedBits or 1))
    }
}
