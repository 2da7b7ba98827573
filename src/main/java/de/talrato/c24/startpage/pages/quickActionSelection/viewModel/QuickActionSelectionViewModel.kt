/*
 * Drives a screen for ordering quick actions. It observes the stored quick-action order through a
 * TransformingFlow and turns it into a flat list of titles, card shapes and quick-action rows.
 * That list is published as a StateFlow of UiState. Two lists track the order:
 * previousQuickActions holds the last emitted order and currentQuickActions the order after user
 * swaps. When they differ, back shows a discard dialog and next writes the order through
 * patchQuickActions. Each emission from the observed flow resets both lists, so it replaces any
 * unsaved edits.
 */
package de.talrato.c24.startpage.pages.quickActionSelection.viewModel

import android.app.Application
import android.os.Bundle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.startpage.pages.quickActionSelection.QuickActionSelectionFragmentArgs
import de.talrato.c24.startpage.pages.quickActionSelection.data.CardItem
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickAction
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionItem
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType
import de.talrato.c24.startpage.pages.quickActionSelection.data.TextItem
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.QuickActionAvailability
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.QuickActionPersonalizationState
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.TransformingFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuickActionSelectionViewModel constructor(
    app: Application,
    getQuickActionsUseCase: QuickActionAvailability,
    private val patchQuickActionsUseCase: QuickActionPersonalizationState,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources
) : BasePageViewModel(app), QuickActionSelectionListener, QuickActionSelectionActions {

    override var trackingScreen: String = "quickActionsSelection"

    private val stateFlow = MutableStateFlow(
        UiState()
    )

    val state: StateFlow<UiState>
        get() = stateFlow

    /**
     * The last order received from the observed flow or restored by reset; it is compared with
     * currentQuickActions to detect unsaved edits.
     */
    private var previousQuickActions: List<QuickActionType> = listOf()
    /**
     * The order as edited by the user; it starts equal to previousQuickActions and is replaced on
     * each swap, reset or new emission.
     */
    private var currentQuickActions = previousQuickActions

    init {
        val flow = TransformingFlow(
            getQuickActionsUseCase.personalizationRepository.observeQuickActions(),
            getQuickActionsUseCase
        )
        // Each emission overwrites both lists, so they compare equal again and the screen shows
        // the emitted order.
        flow.onEach { qaTypes ->
            val quickActions = buildUiItems(qaTypes)
            previousQuickActions = qaTypes
            currentQuickActions = qaTypes
            stateFlow.update {
                it.copy(quickActions = quickActions)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Wraps the rows in decoration: index 0 gets the favorites title and a top-rounded card, and
     * index 4 gets a bottom-rounded card, the other title and a new top-rounded card. For example,
     * six types give 11 items: title, card 0, four actions, card 1, other title, card 2, two
     * actions. With fewer than five types, only the first title and top card are added.
     */
    private fun buildUiItems(qaTypes: List<QuickActionType>): List<QuickActionItem> =
        buildList {
            qaTypes.forEachIndexed { i, quickAction ->
                if (i == 0) {
                    add(TextItem(textProvider.getString(R.string.quick_action_selection_favorites_title), true))
                    add(CardItem(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), 0.dp, 0))
                }
                if (i == 4) {
                    add(CardItem(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp), 8.dp, 1))
                    add(TextItem(textProvider.getString(R.string.quick_action_selection_other_title), false))
                    add(CardItem(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp), 0.dp, 2))
                }
                add(QuickAction(quickAction))
            }
        }

    override fun onCategoryExpanded() {
        stateFlow.update { currentState ->
            currentState.copy(showResetDialog = false)
        }
    }

    override fun onRetryClicked() {
        // Rebuilds the screen from the last emitted order, dropping any swaps, and hides the reset
        // dialog.
        val new = previousQuickActions.toList()
        val newUi = buildUiItems(new)
        currentQuickActions = new
        stateFlow.update { currentState ->
            currentState.copy(quickActions = newUi, showResetDialog = false)
        }
    }

    /**
     * Swaps the two entries instead of shifting the rows between them, then derives the order from
     * the QuickAction rows only. For example, swapping positions 2 and 3 in [title, card, A, B]
     * gives [title, card, B, A] and current order [B, A].
     */
    override fun onQuickActionsReordered(fromPosition: Int, toPosition: Int, uiDataList: List<QuickActionItem>) {
        val from = uiDataList[fromPosition]
        val to = uiDataList[toPosition]
        val uiDataListCopy = uiDataList.toMutableList()
        uiDataListCopy[fromPosition] = to
        uiDataListCopy[toPosition] = from
        currentQuickActions = uiDataListCopy.filterIsInstance<QuickAction>().map { it.action }
        stateFlow.update { uiState -> uiState.copy(quickActions = uiDataListCopy) }
    }

    override fun onCloseClicked() {
        stateFlow.update { currentState ->
            currentState.copy(showResetDialog = true)
        }
    }

    /**
     * List equality compares element by element, so the dialog appears only when the edited order
     * differs from the stored one. Both dialog buttons clear backPressDialogData; only the
     * positive one leaves the screen.
     */
    override fun onBackClicked() {
        if (previousQuickActions != currentQuickActions) {
            stateFlow.update { currentState ->
                currentState.copy(
                    backPressDialogData = DialogData(
                        title = textProvider.getString(R.string.backpress_cancel_title),
                        message = textProvider.getString(R.string.backpress_cancel_message),
                        positiveButton = textProvider.getString(R.string.yes),
                        negativeButton = textProvider.getString(R.string.not_now),
                        positiveCtaCallback = {
                            popBackStackTo(navigationDelegate)
                            stateFlow.update { it.copy(backPressDialogData = null) }
                        },
                        negativeCtaCallback = {
                            stateFlow.update { it.copy(backPressDialogData = null) }
                        }
                    )
                )
            }
        } else {
            popBackStackTo(navigationDelegate)
        }
    }

    /**
     * hasBackButton is read from the navigation arguments carried in the bundle.
     */
    override fun onCreate(bundle: Bundle) {
        val args = QuickActionSelectionFragmentArgs.fromBundle(bundle)
        stateFlow.update { it.copy(hasBackButton = args.hasBackButton) }
    }

    override fun onNextButtonClicked() {
        viewModelScope.launch {
            try {
                // An unchanged order skips the write and the screen is left directly.
                if (previousQuickActions != currentQuickActions) {
                    stateFlow.update { it.copy(isLoading = true) }
                    patchQuickActionsUseCase.personalizationRepository.patchQuickActions(currentQuickActions)
                    stateFlow.update { it.copy(showSuccessToast = true) }
                }
                popBackStackTo(navigationDelegate)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The page stays open with the edited order.
            } finally {
                // Runs after success, failure and cancellation alike, so the loading flag is
                // always cleared.
                stateFlow.update { it.copy(isLoading = false) }
            }
        }
    }

    /** Confirming the reset dialog restores the stored order, as [onRetryClicked]. */
    override fun onConfirmationDialogConfirm() = onRetryClicked()

    /** Dismissing the reset dialog only hides it, as [onCategoryExpanded]. */
    override fun onConfirmationDialogDismiss() = onCategoryExpanded()

    /** A drag from [from] to [to] swaps the two entries of [state]'s items. */
    override fun onMove(state: UiState, from: Int, to: Int) =
        onQuickActionsReordered(from, to, state.quickActions)

    companion object {
        const val INITIAL_STEP = 0
    }
}
