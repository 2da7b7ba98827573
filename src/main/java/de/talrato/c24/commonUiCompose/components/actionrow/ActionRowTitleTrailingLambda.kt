/*
 * Renders the same titled row with the MP text icon but passes enabled = false, leaving the other
 * parameters at their defaults.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet

internal val ActionRowTitleTrailingLambda: @Composable () -> Unit = {
    ActionRowWithTitle(
        title = "Title",
        icon = ActionIcon(IconSet.STRING, text = "MP"),
        enabled = false,
    )
}
