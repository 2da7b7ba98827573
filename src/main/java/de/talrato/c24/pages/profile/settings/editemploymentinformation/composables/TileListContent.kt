/*
 * Renders one OptionItem for each entry of the held OptionsList's options, in list order, with
 * every item sharing the one dismiss callback; an empty list renders nothing.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class TileListContent(
    private val options: OptionsList,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        options.options.forEach {
            OptionItem(
                option = it,
                onDismiss = onDismiss,
            )
        }
    }
}
