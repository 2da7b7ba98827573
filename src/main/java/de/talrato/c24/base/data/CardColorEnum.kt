package de.talrato.c24.base.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.c24.bankapp.R

/**
 * Card designs. [design] is the design id the server uses for the colour (see
 * [CardColorMapper]); the blurred designs are shown only in the app and have none.
 */
enum class CardColorEnum(val design: Int?) {
    Basic(1060),
    Blue(1061),
    Yellow(1062),
    Turquoise(1063),
    Red(1064),
    Green(1065),
    Silver(1066),
    Black(1068),
    Giro(1069),
    ElectricBLue(1070),
    MaxBlack(1075),
    MaxBlue(1076),
    MaxPink(1077),
    VirtualLightBlue(1002),
    VirtualTurquoise(1003),
    VirtualGreen(1004),
    VirtualDarkBlue(1005),
    VirtualOrange(1006),
    VirtualYellow(1007),
    VirtualPink(1008),
    VirtualPurple(1009),
    GiroBlurred(null),
    VirtualBlurred(null);

    /**
     * Whether the owner's name is printed on cards of this design: true for the physical designs,
     * false for virtual and blurred ones.
     */
    fun showsName(): Boolean = design != null && design >= PHYSICAL_DESIGN_IDS_START

    /** The card image of this design. */
    @get:DrawableRes
    val cardImageRes: Int
        get() = when (this) {
            Basic -> R.drawable.card_design_basic
            Blue -> R.drawable.card_design_blue
            Yellow -> R.drawable.card_design_yellow
            Turquoise -> R.drawable.card_design_turquoise
            Red -> R.drawable.card_design_red
            Green -> R.drawable.card_design_green
            Silver -> R.drawable.card_design_silver
            Black -> R.drawable.card_design_black
            Giro -> R.drawable.card_design_giro
            ElectricBLue -> R.drawable.card_design_electric_blue
            MaxBlack -> R.drawable.card_design_max_black
            MaxBlue -> R.drawable.card_design_max_blue
            MaxPink -> R.drawable.card_design_max_pink
            VirtualLightBlue -> R.drawable.card_design_virtual_light_blue
            VirtualTurquoise -> R.drawable.card_design_virtual_turquoise
            VirtualGreen -> R.drawable.card_design_virtual_green
            VirtualDarkBlue -> R.drawable.card_design_virtual_dark_blue
            VirtualOrange -> R.drawable.card_design_virtual_orange
            VirtualYellow -> R.drawable.card_design_virtual_yellow
            VirtualPink -> R.drawable.card_design_virtual_pink
            VirtualPurple -> R.drawable.card_design_virtual_purple
            GiroBlurred -> R.drawable.card_design_giro_blurred
            VirtualBlurred -> R.drawable.card_design_virtual_blurred
        }

    /** The colour of this design (tints the colour picker's radio buttons). */
    @get:ColorRes
    val colorRes: Int
        get() = when (this) {
            Basic -> R.color.card_color_basic
            Blue -> R.color.card_color_blue
            Yellow -> R.color.card_color_yellow
            Turquoise -> R.color.card_color_turquoise
            Red -> R.color.card_color_red
            Green -> R.color.card_color_green
            Silver -> R.color.card_color_silver
            Black -> R.color.card_color_black
            Giro -> R.color.card_color_giro
            ElectricBLue -> R.color.card_color_electric_blue
            MaxBlack -> R.color.card_color_max_black
            MaxBlue -> R.color.card_color_max_blue
            MaxPink -> R.color.card_color_max_pink
            VirtualLightBlue -> R.color.card_color_virtual_light_blue
            VirtualTurquoise -> R.color.card_color_virtual_turquoise
            VirtualGreen -> R.color.card_color_virtual_green
            VirtualDarkBlue -> R.color.card_color_virtual_dark_blue
            VirtualOrange -> R.color.card_color_virtual_orange
            VirtualYellow -> R.color.card_color_virtual_yellow
            VirtualPink -> R.color.card_color_virtual_pink
            VirtualPurple -> R.color.card_color_virtual_purple
            GiroBlurred -> R.color.card_color_giro_blurred
            VirtualBlurred -> R.color.card_color_virtual_blurred
        }

    companion object {
        private const val PHYSICAL_DESIGN_IDS_START = 1060

        /**
         * The design with the given design id, or null for an id that names none.
         */
        fun fromCode(code: Int): CardColorEnum? = CardColorMapper.fromCode(code)
    }
}
