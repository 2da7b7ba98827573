/*
 * Shows the salary time span options only while the state's showSalaryFilters flag is true, fading
 * and growing them in, then fading and shrinking them out.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterListener
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.viewmodel.TimeSpanFilterSheetSalaryUiState

@Composable
fun TimeSpanFilterContent(
    state: TimeSpanFilterSheetSalaryUiState,
    modifier: Modifier,
    optionHandler: TimeSpanFilterListener
) {
    // Each enter and exit part runs a 500 ms tween, so the fade and the vertical resize play
    // together over the same half second; after the flag turns false, the options stay composed
    // until the exit animation finishes.
    AnimatedVisibility(
        visible = state.showSalaryFilters,
        enter = fadeIn(
            animationSpec = tween(500)
        ) + expandVertically(
            animationSpec = tween(500)
        ),
        exit = fadeOut(
            animationSpec = tween(500)
        ) + shrinkVertically(
            animationSpec = tween(500)
        )
    ) {
        // Gets the modifier, state and listener untouched, so layout and click handling are
        // decided by the options column.
        TimeSpanOptionsContent(
            modifier = modifier,
            state = state,
            optionHandler = optionHandler
        )
    }
}
