package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables

import androidx.compose.runtime.w
import de.talrato.c24.documentcenter.composables.filters.FilterComposables

class DebitAccountFilterWrapper(
    private val account: DebitAccountItem,
    private val onAccountChanged: (String, Boolean, String) -> Unit,
    private val modifier: androidx.compose.ui.r,
    private val changed: Int,
    private val flags: Int,
) : (w, Int) -> Unit {
    override fun invoke(
        composer: w,
        unused: Int,
    ) {
        // Bit 0 is always set, so changed 4 becomes M(5). Unlike ShimmerComposables,
        // debitAccountTile takes composer before the Int arguments. The invoke Int is ignored.
        val updatedChanged = androidx.compose.material.icons.filled.b.M(changed or 0x1)
        FilterComposables.debitAccountTile(
            account,
            onAccountChanged,
            modifier,
            composer,
            updatedChanged,
            flags,
        )
    }
}
