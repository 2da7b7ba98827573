package de.talrato.c24.commonUiCompose.components

/**
 * Where an [ActionIcon] takes its glyph from: a drawable resource, a FontAwesome code, plain text
 * or an image URL (URL and STRING keep their value in [ActionIcon.text]).
 */
enum class IconSet {
    DRAWABLE,
    FA,
    STRING,
    URL
}
