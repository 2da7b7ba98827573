/*
 * Draws a Material 3 DatePicker bound to the given state inside a column-scoped dialog slot,
 * colored from AppTheme. Each color is read from the theme into a local, the locals are bundled
 * into DatePickerColors, and the picker is shown with its mode toggle hidden. The selection lives
 * in the passed DatePickerState, so the caller reads the chosen date from that same state object.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerDialogContent(
    val state: DatePickerState
):  @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(column: ColumnScope) {
        val containerColor = AppTheme.colors.surface
        val selectedDayContentColor = AppTheme.colors.onPrimary
        val selectedDayContainerColor = AppTheme.colors.primary
        // Same surface color as the container, so a selected year stands out only through its
        // primary content color.
        val selectedYearContainerColor = AppTheme.colors.surface
        val selectedYearContentColor = AppTheme.colors.primary
        // Today is marked by a primary border while its text stays textDefault, unlike the
        // selected day, which gets a filled primary container with onPrimary text.
        val todayDateBorderColor = AppTheme.colors.primary
        val todayContentColor = AppTheme.colors.textDefault
        val dayContentColor = AppTheme.colors.textDefault
        val yearContentColor = AppTheme.colors.textDefault
        val currentYearContentColor = AppTheme.colors.textDefault
        val titleContentColor = AppTheme.colors.textDefault
        val headlineContentColor = AppTheme.colors.textDefault
        val dayInSelectionRangeContainerColor = AppTheme.colors.textDefault
        val dayInSelectionRangeContentColor = AppTheme.colors.textDefault
        val subheadContentColor = AppTheme.colors.textDefault
        val weekdayContentColor = AppTheme.colors.textDefault
        // Any picker color not named in this call keeps the Material default supplied by
        // DatePickerDefaults.
        val dialogColors: DatePickerColors = DatePickerDefaults.colors(
            containerColor = containerColor, titleContentColor = titleContentColor,
            headlineContentColor = headlineContentColor, weekdayContentColor = weekdayContentColor,
            subheadContentColor = subheadContentColor, yearContentColor = yearContentColor,
            currentYearContentColor = currentYearContentColor,
            selectedYearContentColor = selectedYearContentColor, selectedYearContainerColor = selectedYearContainerColor,
            dayContentColor = dayContentColor, selectedDayContentColor = selectedDayContentColor,
            selectedDayContainerColor = selectedDayContainerColor, todayContentColor = todayContentColor,
            todayDateBorderColor = todayDateBorderColor, dayInSelectionRangeContentColor = dayInSelectionRangeContentColor,
            dayInSelectionRangeContainerColor = dayInSelectionRangeContainerColor,
        )
        // With the toggle hidden, the user cannot switch between calendar and keyboard entry; the
        // picker stays in the display mode the state was created with.
        DatePicker(state, showModeToggle = false, colors = dialogColors)
    }
}
