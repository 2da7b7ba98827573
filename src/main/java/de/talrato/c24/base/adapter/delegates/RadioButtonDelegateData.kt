/*
 * Row state for a radio button tile, keyed by categoryId, with a cornerType that stays writable
 * after construction.
 */
package de.talrato.c24.base.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class RadioButtonDelegateData(
    val categoryId: String,
    val title: String,
    val isChecked: Boolean,
    val iconCode: String?,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {

    /**
     * other must be a RadioButtonDelegateData, or the cast throws ClassCastException.
     */
    override fun isItemTheSame(other: Any): Boolean = this.categoryId == (other as RadioButtonDelegateData).categoryId
}
