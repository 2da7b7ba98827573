package de.talrato.c24.commonUiCompose.components.htmltext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.htmlText

// Binds the arguments and returns the composable that renders the html text with them.
val HtmlTextLambda: (String, Modifier, Int?) -> @Composable () -> Unit =
    { htmlText, modifier, textAppearance -> { htmlText(htmlText, modifier, textAppearance) } }
