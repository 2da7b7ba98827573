/*
 * Swaps the issue date field of a copied UI state for the field that CalendarFieldUpdater builds
 * after a calendar pick.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.pages.idconfirm.presentation.DataEditField

internal class SetIssueDateFieldFromCalendar(
    private val field: DataEditField<Long?>,
) : (State.UiState) -> State.UiState {
    override fun invoke(uiState: State.UiState) = uiState.copy(
        dateOfIssue = field,
    )
}
