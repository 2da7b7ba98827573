/*
 * Returns a copy of the UI state in which the issue date field is swapped wholesale for the given
 * field.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.pages.idconfirm.presentation.DataEditField

internal class SetIssueDateField(
    private val field: DataEditField<Long?>,
) : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState) = uiState.copy(
        dateOfIssue = field,
    )
}
