package de.talrato.c24.commonui.views.fontawesome

/**
 * Font Awesome font styles, each with the asset path of its font file. The order of the first
 * four follows the iconStyle attribute values that FontAwesome and FontAwesomeButton read by
 * ordinal. DUOTONE_V5 is the older duotone font whose second layer sits at code point "10" + code.
 */
enum class FontAwesomeStyle(val fontPath: String) {
    SOLID("fonts/fa-solid-900.otf"),
    REGULAR("fonts/fa-regular-400.otf"),
    LIGHT("fonts/fa-light-300.otf"),
    BRANDS("fonts/fa-brands-400.otf"),
    DUOTONE("fonts/fa-duotone-900.otf"),
    DUOTONE_V5("fonts/fa-duotone-900-v5.otf"),
}
