/*
 * Builds the participants screen's top bar and floating action button as composable lambdas;
 * calling these functions draws nothing, and the content is composed only when a caller runs the
 * returned lambda. Both forward taps to the ParticipantsViewModelListener: the back arrow calls
 * onBack and the button calls onRefresh. The top bar reads uiState.value inside the lambda, so
 * composition tracks the state and the title updates when it arrives.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.ParticipantsViewModelListener
import de.talrato.c24.account.pages.sharedAccounts.participants.viewModel.SharedAccountParticipantsUiState
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Top bar with the screen title and a back button; a progress line shows until the title is
 * known.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun ParticipantsTopBar(
    uiState: State<SharedAccountParticipantsUiState>,
    topBarColor: Color,
    viewModel: ParticipantsViewModelListener,
    loadingProgressColor: Color,
): @Composable () -> Unit = {
    val title = uiState.value.toolbarTitle
    CenterAlignedTopAppBar(
        title = {
            if (title.isEmpty()) {
                // An empty toolbarTitle counts as not loaded yet, so this indeterminate line fills
                // the title slot in loadingProgressColor.
                LinearProgressIndicator(color = loadingProgressColor)
            } else {
                // A title of any length other than zero replaces the progress line in the same
                // slot.
                Text(text = title, style = AppTheme.typography.titleMedium)
            }
        },
        navigationIcon = {
            IconButton(onClick = { viewModel.onBack() }) {
                // With contentDescription null, accessibility services read no label for the back
                // button.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = topBarColor),
    )
}

/**
 * Button that adds a participant (or explains why no more can be added).
 */
internal fun ParticipantsFloatingActionButton(
    viewModel: ParticipantsViewModelListener,
): @Composable () -> Unit = {
    FloatingActionButton(
        onClick = { viewModel.onRefresh() },
        containerColor = AppTheme.colors.primary,
    ) {
        // The icon is tinted onPrimary to match the primary container and has no content
        // description either.
        Icon(imageVector = Icons.Filled.Add, contentDescription = null, tint = AppTheme.colors.onPrimary)
    }
}
