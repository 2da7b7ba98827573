package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The sheet's salary options: the view model's state, with the view model taking the clicks.
 */
@Composable
fun TimeSpanFilterSheetContent(fragment: TimeSpanFilterSheetFragment) {
    TimeSpanFilterContentUpdater(
        state = fragment.viewModel.state,
        optionHandler = fragment.viewModel,
        modifier = Modifier
    )
}
