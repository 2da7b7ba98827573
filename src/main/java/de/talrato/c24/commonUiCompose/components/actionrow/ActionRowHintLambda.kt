/*
 * Renders a fixed German hint sentence as ClickableLinkText and marks the word Legen as a link
 * whose click runs ActionRowEmptyLambda, which does nothing.
 */
package de.talrato.c24.commonUiCompose.components.actionrow

import androidx.compose.runtime.Composable
import de.talrato.c24.base.navigation.ClickableLinkText
import de.talrato.c24.commonUiCompose.components.LinkInfo

internal val ActionRowHintLambda: @Composable () -> Unit = {
    ClickableLinkText(
        text = "Legen Sie fest, ob Sie mit Ihrer Musterbank Mastercard per Magnetstreifen.",
        links = listOf(LinkInfo("Legen", ActionRowEmptyLambda)),
    )
}
