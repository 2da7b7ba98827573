/*
 * Stores a label's text and modifier and draws them with StyledText when invoked as a composable
 * lambda.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LabelTextContent(val text: String, val modifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StyledText(text = text, modifier = modifier)
    }
}
