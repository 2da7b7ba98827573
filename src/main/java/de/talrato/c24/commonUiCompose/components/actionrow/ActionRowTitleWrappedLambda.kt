/*
 * Renders a titled row with the MP text icon and wrapTrailing = true, while all other
 * ActionRowWithTitle parameters keep their defaults.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet

internal val ActionRowTitleWrappedLambda: @Composable () -> Unit = {
    ActionRowWithTitle(
        title = "Title",
        icon = ActionIcon(IconSet.STRING, text = "MP"),
        wrapTrailing = true,
    )
}
