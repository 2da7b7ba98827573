package de.talrato.c24.commonUiCompose.components.htmltext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.htmlTextWithLinks

// Binds the arguments and returns the composable that renders the html text with its links.
val HtmlTextWithSpansLambda: (String, Array<Pair<String, String>>, Modifier, Int?, Int) -> @Composable () -> Unit =
    { htmlText, spans, modifier, textAppearance, flags ->
        { htmlTextWithLinks(htmlText, spans, modifier, textAppearance, flags) }
    }
