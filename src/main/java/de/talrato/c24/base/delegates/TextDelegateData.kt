/*
 * Describes one styled text row: text, alignment, size in sp, a color resource, optional margins
 * in dp, style and width.
 */
package de.talrato.c24.base.delegates

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem

data class TextDelegateData(
    val text: String,
    val aligment: Int = View.TEXT_ALIGNMENT_VIEW_START,
    val textSize: Float = 14f,
    @ColorRes val textColor: Int = R.color.fontPrimary,
    val marginTopDp: Int? = null,
    val marginHorizontalDp: Int? = null,
    val marginBottomDp: Int? = null,
    val textStyle: Int = Typeface.NORMAL,
    val isItemAlwaysTheSame: Boolean = false,
    val widthConstraint: Int = ViewGroup.LayoutParams.MATCH_PARENT
) : DiffItem {
    /**
     * Casts other, which throws for a different type; with isItemAlwaysTheSame set any two text
     * items match, otherwise only equal text does, so "A" against "B" is false.
     */
    override fun isItemTheSame(other: Any): Boolean {
        other as TextDelegateData
        return if (isItemAlwaysTheSame) {
            true
        } else {
            other.text == text
        }
    }
}
