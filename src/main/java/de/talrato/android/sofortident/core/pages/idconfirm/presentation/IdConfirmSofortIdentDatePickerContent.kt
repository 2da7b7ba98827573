package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import de.talrato.android.sofortident.core.theme.compose.sofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.sofortIdentGrey
import de.talrato.android.sofortident.core.theme.compose.sofortIdentLightGrey

/**
 * Calendar-only picker styled with the app greys.
 */
@Composable
private fun IdConfirmSofortIdentDatePickerContent(
    datePickerState: DatePickerState
) {
    // The mode toggle is hidden, so dates are chosen on the calendar, not typed. Colors set to
    // Color.Unspecified fall back to the Material theme defaults.
    DatePicker(
        state = datePickerState,
        showModeToggle = false,
        colors = DatePickerDefaults.colors(
            containerColor = Color.Unspecified,
            weekdayContentColor = sofortIdentGrey,
            todayContentColor = sofortIdentDarkGrey,
            dayContentColor = sofortIdentDarkGrey,
            disabledDayContentColor = sofortIdentLightGrey,
            disabledSelectedDayContainerColor = sofortIdentLightGrey,
            disabledSelectedDayContentColor = sofortIdentLightGrey,
            selectedDayContentColor = Color.Unspecified
        )
    )
}
