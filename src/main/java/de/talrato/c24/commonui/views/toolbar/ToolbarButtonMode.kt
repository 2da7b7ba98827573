package de.talrato.c24.commonui.views.toolbar

/**
 * The buttons a toolbar shows; the ordinals are the values of the buttonMode attribute.
 */
enum class ToolbarButtonMode {
    NONE,
    CARET,
    CLOSING_X,
    CARET_AND_CLOSING_X,
    SEARCH,
    CARET_AND_SEARCH,
    CARET_AND_INFO
}

/**
 * Where the toolbar title sits.
 */
enum class TitleAlignment {
    LEFT,
    MIDDLE,
    RIGHT
}
