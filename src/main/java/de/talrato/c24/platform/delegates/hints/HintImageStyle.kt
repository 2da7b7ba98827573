package de.talrato.c24.platform.delegates.hints

/**
 * How a hint shows its picture: an image or a Font Awesome icon, beside the text or as the
 * background of a hint with a call to action.
 */
enum class HintImageStyle {
    SIDE_IMAGE,
    BACKGROUND_IMAGE,
    SIDE_ICON,
    BACKGROUND_ICON,
}
