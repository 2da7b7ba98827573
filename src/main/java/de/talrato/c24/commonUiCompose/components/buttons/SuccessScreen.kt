package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenCallbacks
import de.talrato.c24.commonUiCompose.screens.success.SuccessScreenContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Full-screen success message: the check animation with [title] and [message], the [footer], and
 * at the bottom a button labelled [buttonText] (done when its value is null; no button when the
 * flow itself is null). The button is enabled unless [primaryEnabled] holds false.
 */
@Composable
fun showSuccessScreen(
    viewModel: SuccessScreenCallbacks,
    title: StateFlow<String>,
    message: StateFlow<String>,
    modifier: Modifier = Modifier,
    buttonText: StateFlow<String?>? = null,
    animationSize: Float? = null,
    primaryEnabled: StateFlow<Boolean?> = MutableStateFlow(true),
    secondaryEnabled: StateFlow<Boolean> = MutableStateFlow(true),
    footer: @Composable () -> Unit = {},
) {
    val primary = primaryEnabled.collectAsState()
    val buttonEnabled = remember(primary) { derivedStateOf { primary.value ?: true } }
    Column(modifier = modifier.fillMaxSize()) {
        SuccessScreenContent(title, message, buttonText, animationSize, footer, viewModel, buttonEnabled)(this)
    }
}
