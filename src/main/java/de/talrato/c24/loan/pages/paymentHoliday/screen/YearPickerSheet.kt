/*
 * Lays out a year-picker column: a title, a scrollable options area and a full-width confirm
 * button. The chosen year lives in a remembered String state seeded from selectedOption. Both the
 * options content and the button's YearSelectionAction receive that same state object, so a click
 * reports whatever value the state holds at that moment.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.optionsButton
import de.talrato.c24.base.navigation.optionsListContent
import de.talrato.c24.commonUiCompose.components.TitleBlock
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
internal fun YearPicker(
    years: YearsContainer,
    selectedOption: String,
    onYearSelected: (String) -> Unit,
    onSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // SelectedOption must appear in years.years, otherwise first throws NoSuchElementException.
    // Because remember has no keys, later changes to selectedOption or years do not reset this
    // state.
    val selectedYear = remember { mutableStateOf(years.years.first { it == selectedOption }) }

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleBlock(title = stringResource(R.string.filter_years))
        // The non-filling weight lets the options area shrink to leave room for the button;
        // anything taller then scrolls instead of pushing the button off screen.
        optionsListContent(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.horizontalPadding,
                    top = 8.dp,
                    end = AppTheme.dimensions.horizontalPadding,
                    bottom = AppTheme.dimensions.spacing
                )
                .weight(1f, false)
                .verticalScroll(rememberScrollState())
        ) {
            // Passes the builder's receiver on explicitly and shares selectedYear with the confirm
            // action below.
            OptionsListContent(years, selectedYear)(this)
        }

        // Rebuilt only when either callback changes. SelectedYear is the same remembered object
        // throughout, so it needs no key, and its value is read at click time.
        val selectionAction =
            remember(onSheetDismissed, onYearSelected) {
                YearSelectionAction(onSheetDismissed, onYearSelected, selectedYear)
            }
        optionsButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.show_options),
            onClick = selectionAction,
            isSecondary = false
        )
    }
}
