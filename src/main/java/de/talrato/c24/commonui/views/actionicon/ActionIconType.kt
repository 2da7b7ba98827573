package de.talrato.c24.commonui.views.actionicon

/**
 * What an [ActionIcon] shows: a drawable resource, a FontAwesome glyph or plain text.
 */
enum class ActionIconType {
    DRAWABLE,
    FA,
    STRING
}
