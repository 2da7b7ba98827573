/*
 * Shows a year filter sheet: a title, a scrollable elevated list of radio rows built from the
 * given YearFilters, and a confirm button. The choice lives in local Compose state seeded from the
 * filter marked selected, so tapping rows changes only this composable. Nothing reaches the caller
 * until the button is pressed, which dismisses the sheet and then reports the chosen filter's name
 * through MainScreenCallbacks.
 */
package de.talrato.c24.documentcenter.composables.filters.datefilter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.components.buttons.PrimaryButton
import de.talrato.c24.commonUiCompose.components.TitleBlock
import de.talrato.c24.commonUiCompose.components.labeledradiobutton.LabeledRadioButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.documentcenter.pages.main.screen.MainScreenCallbacks
import de.talrato.c24.documentcenter.pages.main.viewModel.YearFilters

@Composable
fun DateFilterSheetContent(
    data: YearFilters,
    callback: MainScreenCallbacks,
    onSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // first throws if no filter has isSelected set, which includes an empty list. remember has no
    // key, so new data does not reset the choice while this stays in composition.
    var selectedOption by remember { mutableStateOf(data.filters.first { it.isSelected }) }

    Column(modifier = modifier) {
        TitleBlock(title = stringResource(id = R.string.filter_document_year_title))

        // weight(1f, false) gives the list at most the height left beside the title and button
        // without forcing it to fill that space, and verticalScroll makes any overflow reachable.
        elevatedSurface(
            modifier = Modifier
                .padding(
                    start = AppTheme.shapes.defaultPadding,
                    top = AppTheme.shapes.topPadding,
                    end = AppTheme.shapes.defaultPadding,
                    bottom = AppTheme.shapes.defaultPadding
                )
                .weight(1f, false)
                .verticalScroll(rememberScrollState()),
        ) {
            data.filters.forEach { filter ->
                val isSelected = filter == selectedOption
                Row(
                    Modifier
                        .fillMaxWidth(1f)
                        .selectable(selected = isSelected,
                            onClick = { selectedOption = filter }
                        )
                        .padding(horizontal = AppTheme.shapes.defaultPadding)
                ) {
                    // The row and the radio button set the same state, so tapping either one
                    // selects this filter.
                    LabeledRadioButton(
                        label = filter.name,
                        onRadioButtonClicked = { selectedOption = filter },
                        selected = isSelected
                    )
                }
            }
        }

        // The sheet is dismissed before the callback runs, and only the filter's name is passed
        // on, not the filter itself.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(1f),
            onClick = {
                onSheetDismissed()
                callback.onInputChanged(selectedOption.name)
            },
            text = stringResource(R.string.filter_document_type_button_text)
        )
    }
}
