/*
 * Renders an ActionRowWithTitle with the fixed title Title and a text icon built from
 * IconSet.STRING with the text MP.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet

internal val ActionRowTitleLambda: @Composable () -> Unit = {
    ActionRowWithTitle(
        title = "Title",
        icon = ActionIcon(IconSet.STRING, text = "MP"),
    )
}
