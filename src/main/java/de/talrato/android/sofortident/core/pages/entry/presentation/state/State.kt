/*
 * Models the entry screen as either the bare Loading placeholder or a UiState. The UiState carries
 * a loading flag, a document-state-check flag, the steps to show and an optional action button.
 */
package de.talrato.android.sofortident.core.pages.entry.presentation.state

import de.talrato.android.sofortident.core.pages.entry.data.model.ActionButton
import de.talrato.android.sofortident.core.pages.entry.data.model.EntryStep

internal sealed interface State {
    data object Loading : State

    data class UiState(
        val isLoading: Boolean,
        val performDocumentStateCheck: Boolean,
        val steps: List<EntryStep>,
        val button: ActionButton?
    ) : State {
        companion object {
            /**
             * Empty starting UiState with both flags false, no steps and no button; callers can
             * copy() it to set individual fields.
             */
            val DEFAULT = UiState(
                isLoading = false,
                performDocumentStateCheck = false,
                steps = emptyList(),
                button = null
            )
        }
    }
}
