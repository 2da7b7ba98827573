/*
 * Describes an icon as one of three kinds (drawable resource, FontAwesome code or plain text) plus
 * a size in dp, and builds it from code or from styled view attributes. Each factory fills only
 * the field that matches the type and leaves the others null. Being Parcelable, an instance can
 * travel through bundles.
 */
package de.talrato.c24.commonui.views.actionicon

import android.content.res.TypedArray
import android.os.Parcelable
import androidx.annotation.DrawableRes
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionIcon(
    val type: ActionIconType,
    var size: Float = 20f,
    @DrawableRes var drawable: Int? = null,
    var fa: String? = null,
    var text: String? = null
) : Parcelable {

    override fun toString(): String =
        "Icon(type=$type, size=$size, drawable=$drawable, fa=$fa, text=$text)"

    companion object ActionIconFactory {
        fun fromDrawableRes(@DrawableRes value: Int): ActionIcon {
            val icon = ActionIcon(ActionIconType.DRAWABLE)
            icon.drawable = value
            return icon.apply { size = 20f }
        }

        fun fromFontAwesome(fa: FontAwesomeIcon): ActionIcon {
            val icon = ActionIcon(ActionIconType.FA)
            icon.fa = fa.code
            return icon.apply { size = 20f }
        }

        fun fromFontAwesomeCode(iconCode: String): ActionIcon {
            val icon = ActionIcon(ActionIconType.FA)
            icon.fa = iconCode
            return icon.apply { size = 20f }
        }

        /**
         * Index 4 holds the ActionIconType ordinal, so the stored integer must be a valid ordinal
         * or the array lookup throws. A missing type defaults to FA.
         */
        fun fromTypedArray(typedArray: TypedArray): ActionIcon {
            // index 4: icon type, index 3: icon size, index 0: icon value
            val type = ActionIconType.values()[typedArray
                    .getInt(4, ActionIconType.FA.ordinal)]
            // The dimension is read in pixels, and dividing by density turns it into dp. At
            // density 2.0, a 48px value gives 24, and an absent value gives 20.
            val density = typedArray.resources.displayMetrics.density
            val size = typedArray
                    .getDimension(3, 20f * density) / density

            val icon = ActionIcon(type)
            when (icon.type) {
                ActionIconType.STRING -> {
                    icon.text = typedArray.getString(0)
                    icon.apply { this.size = size }
                }
                ActionIconType.FA -> {
                    icon.fa = typedArray.getString(0)
                    icon.apply { this.size = size }
                }
                ActionIconType.DRAWABLE -> {
                    icon.drawable = typedArray.getResourceId(0, 0)
                    icon.apply { this.size = size }
                }
                else -> {
                }
            }

            return icon
        }
    }
}
