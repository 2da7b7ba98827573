/*
 * Wraps a Modifier so a later invoke() can emit ShimmerList with it from Compose.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierBlockUpdater(
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        ShimmerList(modifier)
    }
}
