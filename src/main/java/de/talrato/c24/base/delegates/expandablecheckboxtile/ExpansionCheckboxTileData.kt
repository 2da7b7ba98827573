/*
 * State for one checkbox tile, with defaults for an unexpanded, unchecked, non-sub-category tile
 * without a start icon; only cornerType is mutable.
 */
package de.talrato.c24.base.delegates.expandablecheckboxtile

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class ExpansionCheckboxTileData(
    val id: String,
    val title: String,
    val startIconCode: String? = null,
    val isExpanded: Boolean = false,
    val isChecked: Boolean = false,
    val isSubCategory: Boolean = false,
    @ColorRes val tileColor: Int = R.color.backgroundBox,
    @StyleRes val titleStyle: Int = R.style.Text_Body_M_Medium,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Identity is by id only, so changes to title, check state or expansion keep it the same item;
     * the cast throws for other types.
     */
    override fun isItemTheSame(other: Any): Boolean {
        other as ExpansionCheckboxTileData
        return id == other.id
    }
}
