/*
 * Function object that sets a RecyclerView's bottom padding from its argument, then applies left,
 * right and bottom inset margins.
 */
package de.talrato.c24.pages.banking.startpage

import androidx.recyclerview.widget.RecyclerView
import de.talrato.c24.commonui.extensions.applyInsetMargins

class RecyclerPaddingUpdater(
    private val recyclerView: RecyclerView,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Null or non-Number arguments throw; fractions are truncated.
        val bottomPadding = (p1 as Number).toInt()
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, bottomPadding)
        recyclerView.applyInsetMargins(applyLeftMargin = true, applyRightMargin = true, applyBottomMargin = true)
    }
}
