/*
 * Describes one info tile, immutable except for cornerType, which is a var: texts, icon, arrow
 * flags, and the colour, dimension and style resource ids that InfoBindAction resolves when
 * binding. The defaults give margins of d1 at start and end, d2 at top and d0 at bottom, with
 * primaryBlue title, bar and link colours on a supportInfo card.
 */
package de.talrato.c24.base.delegates.tileInfo

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

data class InfoTileData(
    val id: String? = null,
    val title: String? = null,
    val detailText: String? = null,
    val linkText: String? = null,
    val showArrowUp: Boolean = false,
    val showArrowDown: Boolean = false,
    val type: TileInfoItem,
    val icon: FontAwesomeIcon? = null,
    @DimenRes val marginStart: Int = R.dimen.d1,
    @DimenRes val marginTop: Int = R.dimen.d2,
    @DimenRes val marginBottom: Int = R.dimen.d0,
    @DimenRes val marginEnd: Int = R.dimen.d1,
    @ColorRes val titleColorInt: Int = R.color.primaryBlue,
    @ColorRes
    val backgroundColorInt: Int? = null,
    @ColorRes val barColor: Int = R.color.primaryBlue,
    @ColorRes val cardViewBackgroundColor: Int = R.color.supportInfo,
    @StyleRes val titleStyle: Int? = null,
    @StyleRes val detailTextStyle: Int? = null,
    @StyleRes val linkStyle: Int? = null,
    @ColorRes val linkTextColor: Int = R.color.primaryBlue,
    @DimenRes val backgroundRadius: Int? = null,
    @DimenRes val backgroundMargin: Int? = null,
    override var cornerType: CornerType = CornerType.TopBottom
) : CornerTypeDelegate {
    /**
     * Identity rests on type alone, so two tiles of equal type but different titles or ids count
     * as the same item; an argument that is not an InfoTileData makes the cast throw
     * ClassCastException.
     */
    override fun isItemTheSame(other: Any): Boolean = (other as InfoTileData).type == type
}
