package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import coil.ImageLoader
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState

/**
 * Items of the participant list: header items, one card per participant and the FAQ footer.
 *
 * @param uiState The collected UI state
 * @param imageLoader The ImageLoader instance used to render participant avatars
 * @param loadingProgressColor Color for the loading progress indicator
 * @param viewModel The ViewModel for this screen
 */
internal fun ParticipantListContent(
    uiState: State<SharedAccountParticipantsUiState>,
    imageLoader: ImageLoader,
    loadingProgressColor: Color,
    viewModel: ParticipantsViewModelListener,
): LazyListScope.() -> Unit = {
    item(content = ParticipantsHeaderItem(imageLoader, loadingProgressColor, uiState))
    item(content = ParticipantsListIntroItem())
    val participants = uiState.value.sharedAccountParticipants
    items(
        count = participants.size,
        key = IndexedItemKeyLambda(participants),
        contentType = ParticipantContentTypeSelector(participants),
        itemContent = ParticipantItemContent(participants, imageLoader, uiState, viewModel),
    )
    item(content = SharedAccountsFaqItem(viewModel, uiState))
}
