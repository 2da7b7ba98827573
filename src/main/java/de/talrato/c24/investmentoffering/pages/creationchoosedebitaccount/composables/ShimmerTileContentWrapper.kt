/*
 * Stores the arguments for ShimmerComposables.debitAccountShimmerTile and makes that call, in the
 * callee's own argument order, when invoked with a Composer.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.Composer
import de.talrato.c24.documentcenter.composables.ShimmerComposables
import androidx.compose.runtime.updateChangedFlags

class ShimmerTileContentWrapper(
    private val shimmer: com.valentinilk.shimmer.Shimmer,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // As in the account tile wrapper, bit 0 of changed is set first and the Int argument of
        // invoke is ignored.
        val updatedChanged = updateChangedFlags(changed or 0x1)
        ShimmerComposables.debitAccountShimmerTile(
            updatedChanged,
            flags,
            composer,
            modifier,
            shimmer,
        )
    }
}
