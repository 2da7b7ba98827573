/*
 * Builds content for lazy list items as lambdas with a LazyItemScope receiver, which the list runs
 * when it composes each item. The header reads uiState.value inside its lambda, so it follows the
 * owner, layout colour and participant list as they change. The loading branch and the loaded
 * branch take the same fixed height.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import de.c24.bankapp.R
import de.talrato.c24.account.pages.sharedAccounts.participants.composable.ParticipantCardContent
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Header of the participant list: the owner's avatar and name on the account's colour, then the
 * number of participants. A progress indicator stands in until the owner is known.
 */
internal fun ParticipantsHeaderItem(
    imageLoader: ImageLoader,
    loadingProgressColor: Color,
    uiState: State<SharedAccountParticipantsUiState>,
): @Composable LazyItemScope.() -> Unit = {
    val state = uiState.value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(state.layoutColor)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A blank owner name, whether empty or only whitespace, counts as not loaded. This is
        // stricter than the top bar, which checks its title only for emptiness.
        if (state.ownerName.isBlank()) {
            // The box is 160 dp high, the same as the loaded column below, so the header keeps its
            // height when the owner name arrives.
            Box(modifier = Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
                // The spinner is centred in the box and drawn in loadingProgressColor.
                CircularProgressIndicator(color = loadingProgressColor)
            }
        } else {
            Column(modifier = Modifier.fillMaxWidth().height(160.dp)) {
                // ParticipantCardContent returns a lambda, which is invoked at once with this
                // column's scope as its receiver. It gets the owner's initials, the image loader
                // and the name.
                ParticipantCardContent(state.ownerInitials, 24f, imageLoader, state.ownerName)(this)
            }
        }
        // The count is the size of sharedAccountParticipants turned into text and filled into the
        // string resource. It shows in both branches, so it can appear before the owner has
        // loaded, and an empty list shows 0.
        Text(
            text = stringResource(R.string.shared_account_participants_header, state.sharedAccountParticipants.size.toString()),
            modifier = Modifier.padding(16.dp),
            style = AppTheme.typography.titleMedium,
        )
    }
}

/**
 * Gap between the header and the first participant row.
 */
internal fun ParticipantsListIntroItem(): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
}
