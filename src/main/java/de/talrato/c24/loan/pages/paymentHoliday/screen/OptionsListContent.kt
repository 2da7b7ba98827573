/*
 * Draws one full-width selectable row for each string in options.years and keeps the choice in the
 * selectedOption state that the caller passes in. The row and its radio button each get a setter
 * action remembered per option string. Tapping either one writes that string into the state, and
 * every row then works out its selected flag again on the next recomposition.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.labeledradiobutton.LabeledRadioButton
import de.talrato.c24.commonUiCompose.theme.AppTheme

class OptionsListContent(
    val options: YearsContainer,
    val selectedOption: MutableState<String>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        this.options.years.forEach { option ->
            val radioButtonSelected = option == selectedOption.value
            val radioButtonModifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = radioButtonSelected,
                    onClick = remember(option) { SetSelectedOptionAction(option, selectedOption) }
                )
                .padding(horizontal = AppTheme.dimensions.spacing)
            Row(modifier = radioButtonModifier) {
                LabeledRadioButton(
                    label = option,
                    selected = option == selectedOption.value,
                    onRadioButtonClicked = remember(option) { SetSelectedValueAction(option, selectedOption) }
                )
            }
        }
    }
}
