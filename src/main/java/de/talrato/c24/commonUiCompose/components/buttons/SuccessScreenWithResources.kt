/*
 * Builds a resource-driven success screen as one column: back handling, the animated head, an
 * optional footer, and a done button held at the bottom by a weighted spacer. The enabled flag
 * comes from a flow collected here. The done click goes to onDone, and back presses go to the
 * callbacks object.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.activity.compose.BackHandler
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.screens.success.SuccessBackPressedAction
import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenCallbacks
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [showSuccessScreen] with texts given as string resources (a null resource shows no text) and its
 * own animation [iconRes] (a raw Lottie resource) in place of the check animation. The done button
 * is enabled unless [primaryEnabled] holds false; back presses go to the callbacks.
 */
@Composable
fun SuccessScreenWithResources(
    viewModel: SuccessScreenCallbacks,
    @RawRes iconRes: Int,
    titleRes: Int?,
    modifier: Modifier = Modifier,
    messageRes: Int? = null,
    animationSize: Float? = null,
    primaryEnabled: StateFlow<Boolean?> = MutableStateFlow(true),
    @Suppress("UNUSED_PARAMETER") secondaryEnabled: StateFlow<Boolean> = MutableStateFlow(true),
    footer: @Composable () -> Unit = {},
) {
    // The flow is collected as state, so each new value recomposes the screen and updates the
    // button's enabled flag.
    val primary = primaryEnabled.collectAsState()
    Column(modifier = modifier.fillMaxSize()) {
        // Registered while this screen is composed, so a back press goes to
        // SuccessBackPressedAction instead of falling through to the default back handling.
        BackHandler(onBack = SuccessBackPressedAction(viewModel))
        // The padding is horizontal only, since the vertical argument is 0 dp.
        TransactionIcon(
            title = titleRes?.let { stringResource(it) }.orEmpty(),
            message = messageRes?.let { stringResource(it) }.orEmpty(),
            rawResource = iconRes,
            modifier = Modifier.padding(AppTheme.shapes.defaultPadding, 0.dp),
            size = animationSize,
        )
        // The footer sits directly under the texts and above the spacer, so it stays near the top
        // and is not pushed down with the button.
        footer()
        // Weight 1 takes all the height left in the column and pushes the button to the bottom.
        // When the content already fills the screen, the spacer gets no height.
        Spacer(modifier = Modifier.weight(1f))
        // The label is always R.string.done. The padding comes before the size modifiers, so the
        // 54 dp minimum applies to the button inside its vertical padding. This makes it taller
        // than the 48 dp of PrimaryButton.
        ActionButton(
            text = stringResource(R.string.done),
            modifier = Modifier
                .padding(vertical = AppTheme.shapes.defaultPadding)
                .defaultMinSize(minHeight = 54.dp)
                .fillMaxWidth(),
            onClick = viewModel::onDone,
            enabled = primary.value ?: true,
        )
    }
}
