package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.account.pages.sharedAccounts.participants.composable.ParticipantCard
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipant
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * A simple card for the participant list.
 *
 * @param items A list of participants
 * @param imageLoader The ImageLoader instance used to render participant avatars
 * @param uiState The collected UI state
 * @param viewModel The ViewModel for this screen
 */
internal fun ParticipantItemContent(
    items: List<SharedAccountParticipant>,
    imageLoader: ImageLoader,
    uiState: State<SharedAccountParticipantsUiState>,
    viewModel: ParticipantsViewModelListener,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ParticipantCard(
        imageLoader = imageLoader,
        index = index,
        participantCount = uiState.value.sharedAccountParticipants.size,
        participant = items[index],
        onItemClick = { firstName, lastName -> OnRemoveParticipantClickedFunction(viewModel, firstName, lastName) },
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions.spacing4),
    )
}
