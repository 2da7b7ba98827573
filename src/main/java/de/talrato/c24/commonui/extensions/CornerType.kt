package de.talrato.c24.commonui.extensions

/**
 * Which vertical edges of a card get rounded corners: none, the top, the bottom, or both (a card
 * that stands alone in its list).
 */
enum class CornerType {
    None,
    Top,
    Bottom,
    TopBottom,
}
