/*
 * Holds a single OptionData and a dismiss callback, and on invoke renders just that option through
 * OptionItem.
 */
package de.talrato.c24.pages.profile.settings.editemploymentinformation.composables

import androidx.compose.runtime.Composable

internal class ItemListContent(
    private val item: OptionData,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        OptionItem(
            option = item,
            onDismiss = onDismiss
        )
    }
}
