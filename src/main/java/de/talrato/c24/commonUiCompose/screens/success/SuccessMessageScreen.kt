/*
 * Holds every argument for showSuccessScreen and replays them when invoked, so the screen can be
 * passed around as a composable function value. Arguments are passed by position in field order.
 * Reordering the fields or the showSuccessScreen parameters could silently swap same-typed values,
 * such as title and message, which are both StateFlow<String>.
 */
package de.talrato.c24.commonUiCompose.screens.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.showSuccessScreen
import kotlinx.coroutines.flow.StateFlow

private class SuccessMessageScreen(
    private val viewModel: SuccessScreenCallbacks,
    private val title: StateFlow<String>,
    private val message: StateFlow<String>,
    private val modifier: Modifier,
    private val buttonText: StateFlow<String?>?,
    private val animationSize: Float?,
    private val primaryEnabled: StateFlow<Boolean?>,
    private val secondaryEnabled: StateFlow<Boolean>,
    private val footer: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showSuccessScreen(
            viewModel,
            title,
            message,
            modifier,
            buttonText,
            animationSize,
            primaryEnabled,
            secondaryEnabled,
            footer,
        )
    }
}
