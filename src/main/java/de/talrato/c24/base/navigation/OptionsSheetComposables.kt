package de.talrato.c24.base.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.buttons.SecondaryButton

/**
 * The option list of an options sheet, drawn in a tile like the other option sheets.
 */
@Composable
fun optionsListContent(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    BasicTile(modifier = modifier, content = content)
}

/**
 * The button under an options sheet's list; a secondary button when isSecondary is set, else a
 * primary one.
 */
@Composable
fun optionsButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isSecondary: Boolean = false,
) {
    if (isSecondary) {
        SecondaryButton(onClick = onClick, modifier = modifier, text = text)
    } else {
        PrimaryButton(onClick = onClick, modifier = modifier, text = text)
    }
}
