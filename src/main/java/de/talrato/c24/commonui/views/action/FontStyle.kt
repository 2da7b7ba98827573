package de.talrato.c24.commonui.views.action

/**
 * The typeface style of an action item's text; the ordinals are the attribute's values.
 */
enum class FontStyle {
    NONE,
    BOLD,
    ITALIC
}
