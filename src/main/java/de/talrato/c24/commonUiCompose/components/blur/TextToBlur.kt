/*
 * Holds one piece of split text and whether it is drawn as an image.
 */
package de.talrato.c24.commonUiCompose.components.blur

data class TextToBlur(
    val text: String,
    val isTextBlurred: Boolean,
)
