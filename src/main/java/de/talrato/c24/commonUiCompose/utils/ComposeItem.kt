package de.talrato.c24.commonUiCompose.utils

/**
 * Size class of the screen's height, smallest first; screens pick spacings, font and button sizes
 * from it.
 */
enum class ComposeItem {
    XSMALL,
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE,
    XXLARGE
}
