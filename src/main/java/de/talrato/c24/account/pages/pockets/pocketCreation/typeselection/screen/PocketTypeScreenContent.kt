/*
 * Draws the pocket type list plus whatever overlays the UI state asks for: a dialog, an account
 * selection sheet and a scroll to a preselected pocket. Every branch reads viewModelState.value,
 * so a new state recomposes list and overlays together, and listState is shared by the LazyColumn
 * and the scroll effect.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import coil.compose.PocketTypeSelectionItem
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.PocketCreationTypeSelectionScreenUiState
import de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.viewModel.TypeSelectionCallbacks

@Composable
fun PocketTypeScreenContent(
    viewModelState: State<PocketCreationTypeSelectionScreenUiState>,
    viewModel: TypeSelectionCallbacks,
    listState: LazyListState,
) {
    LazyColumn(
        state = listState,
    ) {
        // The result of LazyColumnContent is called with this list scope, which is how the items
        // get added.
        LazyColumnContent(viewModelState, viewModel)(this)
    }

    val dialogData = viewModelState.value.dialogData
    // A more-info dialog wins; any other non-null dialogData gets the plain dialog without a
    // more-info callback, and null shows none.
    when {
        dialogData?.isMoreInfo == true -> {
            dialogData.ScreenGetMoreInfoDialog(
                onCancelCallback = ScreenKCallbackInvoker(dialogData),
                moreInfoCallback = ScreenJCallbackInvoker(dialogData),
                positiveCtaCallback = ScreenHCallbackInvoker(dialogData),
            )
        }
        dialogData != null -> {
            dialogData.ScreenGetDialog(
                onCancelCallback = ScreenKCallbackInvokerAlt(dialogData),
                positiveCtaCallback = ScreenHCallbackInvokerAlt(dialogData),
            )
        }
    }

    if (viewModelState.value.showAccountSelectionSheet) {
        PocketTypeSelectionItem(
            data = viewModelState.value.accountSelectionData,
            callback = viewModel,
        )
    }

    // Keyed on the index, so a new index cancels a running scroll and starts another.
    LaunchedEffect(viewModelState.value.preselectedPocketIndex) {
        ScrollToSelectedPocketEffect(viewModelState, listState).scrollToSelectedPocket()
    }
}
