/*
 * Holds the account selection list, the callbacks and a Modifier, and on invoke hands all three to
 * PocketTypeSelectionItem, with the list as its data argument and the callbacks as its callback
 * argument.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.PocketTypeSelectionItem
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationAccountSelectionList
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks

class TypeSelectionContentUpdater(
    private val typeSelection: PocketCreationAccountSelectionList,
    private val viewModel: TypeSelectionCallbacks,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        PocketTypeSelectionItem(
            data = typeSelection,
            callback = viewModel,
            modifier = modifier,
        )
    }
}
