/*
 * Applies a given bottom padding to the recycler and then applies its inset margins.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.commonui.extensions.applyInsetMargins

class RecyclerPaddingApplier(
    private val recyclerView: RecyclerView,
) : (Int) -> Unit {
    override fun invoke(safeBottomPadding: Int) {
        // Left, top and right padding are read back and passed through unchanged, so only the
        // bottom value changes.
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            safeBottomPadding,
        )
        // The margins are applied to the bottom, left and right sides, not the top.
        recyclerView.applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
    }
}
