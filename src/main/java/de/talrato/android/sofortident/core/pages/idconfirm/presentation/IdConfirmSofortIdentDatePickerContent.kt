/*
 * Renders a Material 3 date picker in the app's grey palette. It is driven by a caller-supplied
 * DatePickerState, which holds the current selection and, through its selectable-dates rule,
 * decides which days can be picked.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentLightGrey
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun IdConfirmSofortIdentDatePickerContent(
    datePickerState: DatePickerState
) {
    // With showModeToggle set to false, only the calendar grid is offered and the user cannot
    // switch to text input. Disabled days and disabled selected days use light grey, so days
    // rejected by the state's selectable-dates rule look muted. Weekday headers use grey, and
    // normal days and today use dark grey.
    DatePicker(
        state = datePickerState,
        showModeToggle = false,
        colors = DatePickerDefaults.colors(
            containerColor = Color.Unspecified,
            weekdayContentColor = SofortIdentGrey,
            todayContentColor = SofortIdentDarkGrey,
            dayContentColor = SofortIdentDarkGrey,
            disabledDayContentColor = SofortIdentLightGrey,
            disabledSelectedDayContainerColor = SofortIdentLightGrey,
            disabledSelectedDayContentColor = SofortIdentLightGrey,
            selectedDayContentColor = Color.Unspecified
        )
    )
}
