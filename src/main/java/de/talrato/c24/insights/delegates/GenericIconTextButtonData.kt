/*
 * Holds a text button's optional icon, drawable, state flags and end padding resource.
 */
package de.talrato.c24.insights.delegates

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem

data class GenericIconTextButtonData(
    val textButton: String,
    val icon: String? = null,
    @DrawableRes val drawable: Int? = null,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
    @DimenRes val paddingEnd: Int = R.dimen.d0,
) : DiffItem {
    /**
     * Identity is the text alone, and an argument of another type makes the cast throw.
     */
    override fun isItemTheSame(other: Any): Boolean = (other as GenericIconTextButtonData).textButton == textButton
}
