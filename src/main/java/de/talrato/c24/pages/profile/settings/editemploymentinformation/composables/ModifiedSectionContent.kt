/*
 * Forwards an OptionsList to OptionsTile along with a Modifier and dismiss callback from the
 * caller; unlike the text-content classes, it adds no heading and passes the modifier through.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifiedSectionContent(
    private val options: OptionsList,
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        OptionsTile(
            itemOptions = options,
            modifier = modifier,
            onDismiss = onDismiss,
        )
    }
}
