/*
 * Immutable description of one action row in a list: texts, icons, colours, dimensions and text
 * style given as Android resource ids, plus flags for chip, badges, blur, divider and selection.
 * It also carries a cornerType from CornerTypeDelegate that stays mutable after construction.
 * ActionDelegateFactory reads these values when binding the row, and type also drives click
 * handling and item identity.
 */
package de.talrato.c24.base.delegates.action

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon

data class ActionDelegateData(
    val title: String,
    val subTitle: String? = null,
    val chipText: String? = null,
    val hasChip: Boolean = false,
    val hasActionItem: Boolean = false,
    val startIcon: ActionIcon,
    val subTitleFontAwesomeAddition: String? = null,
    @DrawableRes val endIcon: Int = R.drawable.ic_arrow_forward,
    val type: DelegateAction,
    val showClickSuccessAnimation: Boolean = false,
    val enabled: Boolean = true,
    val showSubtitle: Boolean = true,
    val backgroundCircleDrawable: Int = R.drawable.action_item_icon_background,
    val iconColor: Int = R.color.primaryBlue,
    @DimenRes val endIconPadding:Int = R.dimen.d0_three_quarter,
    override var cornerType: CornerType = CornerType.None,
    @ColorRes val cardBackgroundColor: Int = R.color.backgroundBox,
    @DimenRes val cardHorizontalMargin: Int = R.dimen.d2,
    val discreetModeEnabled : Boolean = false,
    val subtitleToBlur : String? = null,
    @StyleRes val titleStyle : Int = R.style.Text_Body_M_Medium,
    val badges : String? = null,
    /** Whether a divider is drawn below the entry. */
    val showDivider: Boolean = false,
    /** Whether the entry is shown as the selected one. */
    val isSelected: Boolean = false,
    ) : CornerTypeDelegate {
    /**
     * Identity for list diffing rests on type alone, so two rows with equal type count as the same
     * item even if their texts differ. other must be an ActionDelegateData, or the cast throws.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return type == (other as ActionDelegateData).type
    }
}
