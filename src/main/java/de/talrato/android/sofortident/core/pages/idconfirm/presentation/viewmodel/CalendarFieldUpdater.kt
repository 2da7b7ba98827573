/*
 * Applies a date picked from the calendar to the issue-date or effective-date field of the given
 * UI state, clearing that field's invalid reason and error message. The rebuilt field is wrapped
 * in the matching FromCalendar update and handed to the view model; any other key leaves the state
 * as it is.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

internal class CalendarFieldUpdater(
    private val fieldKey: Calendar,
    private val updatedDate: Long?,
    private val stringDate: String?,
    private val viewModel: IdConfirmViewModel,
) : (State.UiState) -> Unit {
    override fun invoke(state: State.UiState) {
        when (fieldKey) {
            Calendar.ISSUE_DATE -> {
                val field = state.dateOfIssue.copy(
                    rawValue = updatedDate,
                    textFieldValue = stringDate.orEmpty(),
                    invalidReason = null,
                    errorMessageResId = null,
                )
                viewModel.updateUiState(SetIssueDateFieldFromCalendar(field))
            }

            Calendar.EFFECTIVE_DATE -> {
                val field = state.effectiveDate.copy(
                    rawValue = updatedDate,
                    textFieldValue = stringDate.orEmpty(),
                    invalidReason = null,
                    errorMessageResId = null,
                )
                viewModel.updateUiState(SetEffectiveDateFieldFromCalendar(field))
            }

            else -> {}
        }
    }
}
