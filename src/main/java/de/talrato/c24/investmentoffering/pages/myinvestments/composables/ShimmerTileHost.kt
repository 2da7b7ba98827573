/*
 * Holds the shimmer, modifier and change flags of one FilterComposables.shimmerTile call and
 * repeats that call with whatever Composer it is given. The Int passed to invoke is ignored.
 */
package de.talrato.c24.investmentoffering.pages.myinvestments.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.documentcenter.composables.filters.FilterComposables

/**
 * Recomposes the shimmer tile with the arguments it was first called with.
 */
internal class ShimmerTileHost(
    private val shimmer: Shimmer,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // OR-ing 1 into changed sets its lowest bit before updateChangedFlags adjusts the value.
        FilterComposables.shimmerTile(updateChangedFlags(changed or 1), changed1, p1, modifier, shimmer)
    }
}
