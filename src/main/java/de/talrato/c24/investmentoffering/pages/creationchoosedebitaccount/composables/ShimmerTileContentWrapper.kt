package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.w
import de.talrato.c24.documentcenter.composables.ShimmerComposables

class ShimmerTileContentWrapper(
    private val shimmer: com.valentinilk.shimmer.a_2,
    private val modifier: androidx.compose.ui.r,
    private val changed: Int,
    private val flags: Int,
) : (w, Int) -> Unit {
    override fun invoke(
        composer: w,
        unused: Int,
    ) {
        // Bit 0 is always set on the forwarded value, so changed 6 becomes M(7). The Int passed to
        // invoke is ignored.
        val updatedChanged = androidx.compose.material.icons.filled.b.M(changed or 0x1)
        ShimmerComposables.debitAccountShimmerTile(
            updatedChanged,
            flags,
            composer,
            modifier,
            shimmer,
        )
    }
}
