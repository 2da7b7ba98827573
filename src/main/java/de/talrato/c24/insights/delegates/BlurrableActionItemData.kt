package de.talrato.c24.insights.delegates

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon

/**
 * Data model for a blurrable action item.
 *
 * @property isLoading A flag to indicate when the data is loading
 */
data class BlurrableActionItemData(
    internal val title: String,
    val type: MarkerInterface,
    internal val startIcon: ActionIcon,
    val isLoading: Boolean = true,
    @ColorRes internal val iconColor: Int = R.color.primaryBlue,
    @StyleRes internal val titleStyle: Int = R.style.Text_Body_M_Medium,
    internal val highlight: Boolean = false,
    override var cornerType: CornerType = CornerType.Bottom,
) : CornerTypeDelegate {

    /**
     * Compares against other BlurrableActionItemData instances through CornerTypeDelegate.
     */
    override fun isItemTheSame(other: Any): Boolean = other is BlurrableActionItemData && true
}
