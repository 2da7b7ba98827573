package de.talrato.c24.commonUiCompose.components.highlightedtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import de.talrato.c24.commonUiCompose.components.buttons.HighlightedText

// Binds the arguments and returns the composable that renders the highlighted text with them.
val HighlightedTextLambda: (
    String,
    TextPartsToHighlight,
    Modifier,
    Color,
    TextStyle,
    TextStyle,
) -> @Composable () -> Unit =
    { text, partsToHighlight, modifier, color, textStyle, highlightStyle ->
        { HighlightedText(text, partsToHighlight, modifier, color, textStyle, highlightStyle) }
    }
