/*
 * Composes the shared TimespanFilterSheet from the document center composables, passing the state
 * flow, the listener and the modifier straight through.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.documentcenter.composables.TimespanFilterSheet
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterListener
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterSheetSalaryUiState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun TimeSpanFilterContentUpdater(
    state: StateFlow<TimeSpanFilterSheetSalaryUiState>,
    optionHandler: TimeSpanFilterListener,
    modifier: Modifier
) {
    // The flow is handed over without being collected here, so reading its current value and
    // recomposing on changes are left to TimespanFilterSheet.
    TimespanFilterSheet(
        state = state,
        optionHandler = optionHandler,
        modifier = modifier
    )
}
