/*
 * Renders the screen for reordering quick actions from a UiState snapshot and sends user input to
 * the actions object. Inside one LazyListScreen it shows an optional hint banner, a confirmation
 * dialog, a success toast, a save button that is disabled while loading, back-press handling with
 * an optional alert dialog, and a four-column grid. Every read goes through state.value, so each
 * part follows the latest state on recomposition. The grid's drag-and-drop state asks
 * UiState.canMove before a drag and reports each move through actions.onMove.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.HintBanner
import de.talrato.c24.base.navigation.SuccessToast
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.base.LazyListScreen
import de.talrato.c24.commonUiCompose.base.dragAndDrop.dragContainer
import de.talrato.c24.commonUiCompose.base.dragAndDrop.rememberGridDragDropState
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.QuickActionSelectionActions
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.QuickActionSelectionListener
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.UiState

@Composable
fun QuickActionSelectionContent(
    actions: QuickActionSelectionActions,
    state: State<UiState>,
    modifier: Modifier = Modifier,
) {
    // Read once here and handed to dragContainer so that dragging in the grid can give haptic
    // feedback.
    val hapticFeedback = LocalHapticFeedback.current

    LazyListScreen(modifier = modifier) {
        // The banner appears only for a non-null hint, and its lambdas read the headline and body
        // from that same hint.
        state.value.hint?.let { hint ->
            HintBanner(hint, { hint.headline }, { hint.body })
        }

        // The dialog stays while the flag is true. Confirm and dismiss only forward to the
        // actions, so closing it depends on the state they produce.
        if (state.value.showConfirmationDialog) {
            ConfirmationDialog(
                { actions.onConfirmationDialogConfirm() },
                { actions.onConfirmationDialogDismiss() }
            )
        }

        // The toast is shown whenever the flag is set and uses a fixed string resource.
        if (state.value.showSuccessMessage) {
            SuccessToast(stringResource(R.string.quick_action_selection_update_successful_message))
        }

        // Saves the order shown (the view model's next button, which sends it to the server).
        TextButton(onClick = { (actions as QuickActionSelectionListener).onNextButtonClicked() }, enabled = !state.value.isLoading) {
            Text(text = stringResource(R.string.save))
        }

        // A back press asks before an order changed but not saved is dropped (the view model's back handling).
        BackHandler { (actions as QuickActionSelectionListener).onBackClicked() }
        // Either button callback of the dialog data may be null, and the safe call makes that
        // button do nothing.
        state.value.backPressDialogData?.let { dialog ->
            showAlertDialog(dialog, { dialog.positiveCtaCallback?.invoke() }, { dialog.negativeCtaCallback?.invoke() })
        }

        // The grid and the drag-drop state share this one grid state, so drag positions match the
        // items on screen.
        val quickActions = rememberLazyGridState()

        // The lambda is not remembered, and it passes the UiState current at the moment of the
        // move together with both indices.
        val onMove: (Int, Int) -> Unit = { from, to ->
            actions.onMove(state.value, from, to)
        }

        // Keyed on the State object rather than its value, so the lambda survives recomposition
        // and still reads the newest UiState on each call.
        val canMove: (Int, Int) -> Boolean = remember(state) {
            { from, to -> state.value.canMove(from, to) }
        }

        val dragDropState = rememberGridDragDropState(quickActions, onMove, canMove)

        // Four fixed columns: ten quick actions fill rows of 4, 4 and 2.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.backgroundTertiary)
                .dragContainer(dragDropState, hapticFeedback)
                .animateContentSize(),
            state = quickActions,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The items get the same state, drag state and actions as the grid.
            quickActionItems(state, dragDropState, actions)
        }
    }
}
