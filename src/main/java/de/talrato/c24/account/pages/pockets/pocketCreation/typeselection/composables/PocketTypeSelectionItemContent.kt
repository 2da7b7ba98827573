package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketTypeSelectionData
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks

/**
 * The content of the account selection: the title and one card per account, stacked in a column.
 */
@Composable
fun PocketTypeSelectionItemContent(
    data: PocketTypeSelectionData,
    callback: TypeSelectionCallbacks,
) {
    Column {
        TypeSelectionContent(data, callback)()
    }
}
