/*
 * Replaces only the recycler view's bottom padding, keeping left, top and right, then applies
 * inset paddings with the flags false, true, true, true.
 */
package de.talrato.c24.insights.pages.analysisDashboard

import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.commonui.extensions.applyInsetPaddings

class BottomPaddingApplier(private val recyclerView: RecyclerView) : (Int) -> Unit {

    override fun invoke(bottomPadding: Int) {
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            bottomPadding
        )
        recyclerView.applyInsetPaddings(false, true, true, true)
    }
}
