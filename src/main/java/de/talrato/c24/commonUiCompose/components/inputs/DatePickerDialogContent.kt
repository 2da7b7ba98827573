package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Dialog body that shows the date picker bound to state, with every color taken from AppTheme.
 */
class DatePickerDialogContent(
    val state: DatePickerState
):  (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        if (changed and 0x51 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val containerColor = AppTheme.colors(composer).surface
            // Selected days get a primary fill with onPrimary content, while the selected year
            // uses a surface fill with primary content.
            val selectedDayContentColor = AppTheme.colors(composer).onPrimary
            val selectedDayContainerColor = AppTheme.colors(composer).primary
            val selectedYearContainerColor = AppTheme.colors(composer).surface
            val selectedYearContentColor = AppTheme.colors(composer).primary
            val todayDateBorderColor = AppTheme.colors(composer).primary
            // All remaining text and content colors share textDefault, so the picker follows one
            // theme text color.
            val todayContentColor = AppTheme.colors(composer).textDefault
            val dayContentColor = AppTheme.colors(composer).textDefault
            val yearContentColor = AppTheme.colors(composer).textDefault
            val currentYearContentColor = AppTheme.colors(composer).textDefault
            val titleContentColor = AppTheme.colors(composer).textDefault
            val headlineContentColor = AppTheme.colors(composer).textDefault
            val dayInSelectionRangeContainerColor = AppTheme.colors(composer).textDefault
            val dayInSelectionRangeContentColor = AppTheme.colors(composer).textDefault
            val subheadContentColor = AppTheme.colors(composer).textDefault
            val weekdayContentColor = AppTheme.colors(composer).textDefault
            val dialogColors: DatePickerColors = DatePickerDefaults.colors(
                containerColor, titleContentColor, headlineContentColor, weekdayContentColor,
                subheadContentColor, yearContentColor, currentYearContentColor,
                selectedYearContentColor, selectedYearContainerColor, dayContentColor, 0L,
                selectedDayContentColor, 0L, selectedDayContainerColor, 0L, todayContentColor,
                todayDateBorderColor, dayInSelectionRangeContentColor,
                dayInSelectionRangeContainerColor, composer, 25515168
            )
            DatePicker(
                state, null, null, null, null, false, dialogColors,
                composer, 196608, 30
            )
        }
    }
}
