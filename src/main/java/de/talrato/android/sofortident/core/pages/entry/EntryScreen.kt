/*
 * Builds the entry page on EntryViewModel, which owns all of its state. The screen collects the
 * view model's UI state and its pending action, asks for the page once, and draws either the
 * skeleton or the step list with a footer. Each new action is handled in an effect keyed on it and
 * then reported back through consumeAction. Button clicks go straight to view model methods.
 */
package de.talrato.android.sofortident.core.pages.entry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import coil.compose.AsyncImage
import de.talrato.android.sofortident.core.pages.entry.data.model.EntryStep
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel
import de.talrato.android.sofortident.core.pages.entry.presentation.infodialog.SofortIdentInfoDialogFragment
import de.talrato.android.sofortident.core.pages.entry.presentation.state.Action
import de.talrato.android.sofortident.core.pages.entry.presentation.state.State
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDustyGray
import de.talrato.android.sofortident.sdk.R

/**
 * The entry page of the identification: the steps of the case with their state and the button
 * that continues with the active step. Loads the page when first shown. The security-code dialog
 * (Action.ShowActionDialog) is shown by the hosting fragment, every other action here.
 */
@Composable
internal fun EntryScreen(
    fragment: Fragment,
    viewModel: EntryViewModel,
    navController: SofortIdentNavController,
) {
    // Read here because a CompositionLocal can only be read during composition, not inside the
    // effect's coroutine.
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    // The action is collected as state, so the effect below runs again only when the action
    // changes to a different value.
    val action by viewModel.actions.collectAsState()

    // Keyed on Unit, so the page is requested once when the screen enters composition and not on
    // each recomposition.
    LaunchedEffect(Unit) { viewModel.getEntryPage() }

    LaunchedEffect(action) {
        when (val current = action) {
            // Both Idle and ShowActionDialog return before consumeAction. A ShowActionDialog
            // therefore stays pending for the hosting fragment to handle.
            Action.Idle, is Action.ShowActionDialog -> return@LaunchedEffect
            Action.NavigateToCancelDialog -> navController.showCancellationDialog(fragment)
            is Action.NavigateWithError -> navController.navigateBasedOnError(current.error, context)
            is Action.NavigateWithLink -> navController.navigate(current.link)
            is Action.ShowInfoDialog -> SofortIdentInfoDialogFragment.newInstance(current.infoDialog)
                .show(fragment.childFragmentManager, SofortIdentInfoDialogFragment.TAG)
            is Action.OpenImpressumLink -> navController.navigateToWebViewScreen(current.link, isExternal = true)
        }
        // Runs after each action handled above, so the view model stops holding that action.
        // Without it, the same action could be handled again when the effect restarts, for example
        // after the screen leaves composition and comes back.
        viewModel.consumeAction()
    }

    // Loading shows only the skeleton. Any UiState draws the page, and its own isLoading flag
    // reaches only the footer.
    when (val current = state) {
        State.Loading -> EntrySkeleton()
        is State.UiState -> EntryScreenInternal(
            state = current,
            onSuccessButtonClick = viewModel::onSuccessButtonClicked,
            onCancelButtonClick = viewModel::cancelIdentCase,
        )
    }
}

/**
 * The loaded entry page, driven by [state] only.
 */
@Composable
internal fun EntryScreenInternal(
    state: State.UiState,
    onSuccessButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    Column(modifier = Modifier.fillMaxSize()) {
        // Weight 1 gives the step list the space the footer leaves free, so the footer stays at
        // the bottom and only the list scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .padding(16.dp)
                .semantics { testTag = "pageEntry" },
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Steps are shown in list order. An empty list leaves only the footer.
            state.steps.forEach { step -> EntryStepRow(step) }
        }
        // The primary caption is null when the state holds no button. The cancel caption always
        // comes from string resources.
        Footer(
            primaryButtonText = state.button?.caption,
            isLoading = state.isLoading,
            secondaryButtonText = stringResource(R.string.sofortident_entrypage_cancel_button_title),
            scrollState = scrollState,
            onPrimaryButtonClick = onSuccessButtonClick,
            onSecondaryButtonClick = onCancelButtonClick,
        )
    }
}

/** One step: its picture and title; the active step is bold, steps still to come are grey. */
@Composable
private fun EntryStepRow(step: EntryStep) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null content description, screen readers skip the image and read only the title
        // beside it.
        AsyncImage(model = step.imageUrl, contentDescription = null, modifier = Modifier.size(48.dp))
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = step.title,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = if (step.status == EntryStep.Status.ACTIVE) FontWeight.Bold else FontWeight.Normal,
            color = if (step.status == EntryStep.Status.INACTIVE) SofortIdentDustyGray else SofortIdentDarkGrey,
        )
    }
}
