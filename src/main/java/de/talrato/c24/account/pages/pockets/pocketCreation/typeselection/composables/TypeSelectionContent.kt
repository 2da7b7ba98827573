/*
 * Renders the account choices of a PocketCreationAccountSelectionList: a title from string
 * resources, then one Card per account with an AccountSelectionCard inside, each given the same
 * TypeSelectionCallbacks. invoke emits these as siblings without its own layout container, so the
 * caller's layout decides how they are arranged.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.itemShape
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.data.PocketCreationAccountSelectionList
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks

class TypeSelectionContent(
    private val typeSelection: PocketCreationAccountSelectionList,
    private val viewModel: TypeSelectionCallbacks,
) {
    @Composable
    operator fun invoke() {
        val title = stringResource(R.string.pocket_creation_multiple_title)
        // Padded on start, top and end only; the Spacer below supplies the gap beneath the title.
        Text(
            text = title,
            modifier = Modifier.padding(
                start = AppTheme.shapes.standard,
                top = AppTheme.shapes.standard,
                end = AppTheme.shapes.standard,
            ),
            style = AppTheme.dimensions.title,
        )

        Spacer(modifier = Modifier.height(AppTheme.shapes.standard))

        // For three accounts itemShape receives (0, 3), (1, 3) and (2, 3); an empty list emits no
        // cards, leaving only the title and both spacers.
        typeSelection.accounts.forEachIndexed { index, data ->
            // The card shape depends on the item's position in the list
            Card(
                modifier = Modifier.padding(horizontal = AppTheme.shapes.standard),
                shape = itemShape(index, typeSelection.accounts.size),
            ) {
                AccountSelectionCard(
                    data = data,
                    viewModel = viewModel,
                )
            }
        }

        Spacer(modifier = Modifier.height(AppTheme.shapes.standard))
    }
}
