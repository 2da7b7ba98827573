package de.talrato.c24.base.pockets.data

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import de.c24.bankapp.R

/**
 * Colours a pocket (or a loan shown like one) can be given. [colorResId] is the colour resource
 * drawn for it; [colorValue] is the same resource, also used as the id of the colour chip.
 */
enum class PocketColor(@ColorRes val colorResId: Int) {
    DarkBlue(R.color.pocket_color_dark_blue),
    Turquoise(R.color.pocket_color_turquoise),
    Green(R.color.pocket_color_green),
    LightBlue(R.color.pocket_color_light_blue),
    Orange(R.color.pocket_color_orange),
    Yellow(R.color.pocket_color_yellow),
    Pink(R.color.pocket_color_pink),
    Purple(R.color.pocket_color_purple);

    @get:ColorRes
    val colorValue: Int
        get() = colorResId

    /** The colour resource under the name the screens read it by. */
    @get:ColorRes
    val colorRes: Int
        get() = colorResId

    /** The spoken name of the colour (the content description of its colour chip). */
    @get:StringRes
    val contentDescriptionResId: Int
        get() = when (this) {
            DarkBlue -> R.string.pocket_color_name_dark_blue
            Turquoise -> R.string.pocket_color_name_turquoise
            Green -> R.string.pocket_color_name_green
            LightBlue -> R.string.pocket_color_name_light_blue
            Orange -> R.string.pocket_color_name_orange
            Yellow -> R.string.pocket_color_name_yellow
            Pink -> R.string.pocket_color_name_pink
            Purple -> R.string.pocket_color_name_purple
        }
}
