/*
 * Holds the list of text parts that the highlighted-text composable emphasizes.
 */
package de.talrato.c24.commonUiCompose.components.highlightedtext

data class TextPartsToHighlight(val parts: List<String>)
