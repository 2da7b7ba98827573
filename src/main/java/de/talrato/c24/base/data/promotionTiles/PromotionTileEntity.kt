package de.talrato.c24.base.data.promotionTiles

import androidx.annotation.ColorInt
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The entity for one single promotion tile.
 */
@Entity
data class PromotionTileEntity(
    @PrimaryKey val id: Long,
    val key: String?,
    val headerText: String?,
    @ColorInt val headerColorLight: Int? = null,
    @ColorInt val headerColorDark: Int? = null,
    /** The body text of the tile */
    val bodyText: String? = null,
    @ColorInt val bodyColorLight: Int? = null,
    @ColorInt val bodyColorDark: Int? = null,
    /** The call to action text of the footer */
    val footerCtaText: String? = null,
    @ColorInt val footerCtaColorLight: Int? = null,
    @ColorInt val footerCtaColorDark: Int? = null,
    @ColorInt val footerCtaBackgroundColorLight: Int? = null,
    @ColorInt val footerCtaBackgroundColorDark: Int? = null,
    // Icon
    /** The image/icon in footer */
    val footerImage: String? = null,
    val footerIconName:String? = null,
    val footerIconType:String? = null,
    @ColorInt val footerIconColorLight: Int? = null,
    @ColorInt val footerIconColorDark: Int? = null,
    // Background
    @ColorInt val backgroundColorLight: Int? = null,
    @ColorInt val backgroundColorDark: Int? = null,
    // Deep Link
    val deepLink: String? = null,
    val createdDate: Date? = null,

    @SerializedName("type")
    val type: String,

    @SerializedName("prio")
    val priority: Long,

    /** The start date of the tile. */
    @SerializedName("start")
    val startDate: Date? = null,

    /** The end date of the tile. */
    @SerializedName("end")
    val endDate: Date? = null,

    /** The duration of the tile.*/
    @SerializedName("duration")
    val duration: Long? = null,

    /** Indicator whether this tile was shown to the user. */
    @SerializedName("seen")
    val seen: Boolean = false,

    /** The date when the tile was seen. */
    @SerializedName("seen_date")
    val seenDate: Date? = null,

    /** Indicator whether the tile was dismissed or not */
    @SerializedName("dismissed")
    val dismissed: Boolean,

    /** The possibility to dismiss a tile*/
    @SerializedName("archivable")
    val archivable: Boolean,

    /** The Android version of the tile. */
    @SerializedName("android_version")
    val androidVersion: String? = null,

    /** The iOS version of the tile. */
    @SerializedName("ios_version")
    val iosVersion: String? = null,
) {
    /** Whether the tile was dismissed, under the name the filters read it by. */
    val isDismissed: Boolean
        get() = dismissed
}
