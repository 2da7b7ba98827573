/*
 * Lays out the body of a success screen inside a column: an animated check icon with title and
 * message, then the footer, a flexible spacer and an optional done button at the bottom. The
 * title, message and button text arrive as state flows and are collected during composition. Back
 * presses and button clicks are forwarded to the given callbacks.
 */
package de.talrato.c24.commonUiCompose.screens.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.TransactionIcon
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.StateFlow

internal class SuccessScreenContent(
    private val titleState: StateFlow<String>,
    private val messageState: StateFlow<String>,
    private val buttonTextState: StateFlow<String?>?,
    private val animationSize: Float?,
    private val footer: @Composable () -> Unit,
    private val viewModel: SuccessScreenCallbacks,
    private val buttonEnabled: State<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        val successTitle = titleState.collectAsState()
        val successMessage = messageState.collectAsState()
        // A null flow means no button is drawn. A flow that holds null still draws the button,
        // labelled with the done string resource.
        val buttonText = buttonTextState?.collectAsState()
        // While this content is composed, back presses go to onBackPressed instead of the default
        // back handling.
        BackHandler(onBack = SuccessBackPressedAction(viewModel))
        TransactionIcon(
            title = successTitle.value,
            message = successMessage.value,
            rawResource = R.raw.check_animation,
            modifier = Modifier.padding(AppTheme.shapes.defaultPadding, 0.dp),
            size = animationSize,
        )

        footer.invoke()

        // Weight 1 takes all the leftover height in the column, which pushes the button to the
        // bottom.
        Spacer(modifier = with(columnScope) { Modifier.weight(1f) })

        if (buttonText != null) {
            ActionButton(
                text = buttonText.value ?: stringResource(R.string.done),
                modifier = Modifier
                    .padding(vertical = AppTheme.shapes.defaultPadding)
                    .defaultMinSize(minHeight = 54.dp)
                    .fillMaxWidth(),
                onClick = viewModel::onDone,
                enabled = buttonEnabled.value,
            )
        }
    }
}
