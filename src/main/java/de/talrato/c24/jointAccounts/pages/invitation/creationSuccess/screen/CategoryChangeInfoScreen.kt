/*
 * Shows the note after a category change with a single way out. The toolbar hides its navigation
 * icon but still routes its navigation click to onConfirmClicked, and the bottom bar holds the
 * confirm button, so both paths lead to the same callback. The description fills the body.
 */
package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.pages.banking.singleTransaction.categorychange.info.screen.ConfirmButtonContent
import de.talrato.c24.pages.banking.singleTransaction.categorychange.info.screen.DescriptionContent
import de.talrato.c24.pages.banking.singleTransaction.categorychange.info.viewmodel.CategoryChangeInfoCallbacks

/**
 * The note shown after a category change: the description card, and the sticky confirm button
 * that closes the category change pages.
 */
@Composable
fun CategoryChangeInfoScreen(
    viewModel: CategoryChangeInfoCallbacks,
    modifier: Modifier = Modifier,
) {
    // No title and no visible navigation icon. The bottom bar stays pinned while the body fills
    // the rest of the page.
    ToolbarScaffold(
        title = "",
        onNavigationClick = viewModel::onConfirmClicked,
        modifier = modifier,
        showNavigationIcon = false,
        bottomBar = { ConfirmButtonContent(viewModel) },
    ) {
        // The description takes no state, so this body looks the same on every recomposition.
        Column(modifier = Modifier.fillMaxSize()) {
            DescriptionContent()
        }
    }
}
