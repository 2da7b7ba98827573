/*
 * Holds resource ids and state for SuccessScreenWithResources and forwards them by position when
 * invoked, so the screen can be passed as a composable function value. The title and message ids
 * may be null. Because iconRes, titleRes and messageRes are all Int-based, swapping their order
 * would still compile.
 */
package de.talrato.c24.commonUiCompose.screens.success

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.components.buttons.SuccessScreenWithResources
import kotlinx.coroutines.flow.StateFlow

private class SuccessScreenWithIcon(
    private val viewModel: SuccessScreenCallbacks,
    private val iconRes: Int,
    private val titleRes: Int?,
    private val modifier: Modifier,
    private val messageRes: Int?,
    private val animationSize: Float?,
    private val primaryEnabled: StateFlow<Boolean?>,
    private val secondaryEnabled: StateFlow<Boolean>,
    private val footer: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SuccessScreenWithResources(
            viewModel,
            iconRes,
            titleRes,
            modifier,
            messageRes,
            animationSize,
            primaryEnabled,
            secondaryEnabled,
            footer,
        )
    }
}
