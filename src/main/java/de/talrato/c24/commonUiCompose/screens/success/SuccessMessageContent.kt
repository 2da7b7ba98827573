/*
 * Draws a fixed success screen with a German title and message, a full-size animation and
 * SuccessScreenNoOpCallbacks. No button text is passed, so any button shown depends on the
 * defaults of showSuccessScreen.
 */
package de.talrato.c24.commonUiCompose.screens.success

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.showSuccessScreen
import kotlinx.coroutines.flow.MutableStateFlow

object SuccessMessageContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showSuccessScreen(
            viewModel = SuccessScreenNoOpCallbacks(),
            title = MutableStateFlow("Herzlichen Glückwunsch!"),
            message = MutableStateFlow("Wir haben Ihr %s für Sie eröffnet und Ihre Mastercard ist auf dem Weg zuIhnen. Eine Bestätigung haben wir an Ihre E-Mail-Adresse geschickt."),
            animationSize = 1f,
        )
    }
}
