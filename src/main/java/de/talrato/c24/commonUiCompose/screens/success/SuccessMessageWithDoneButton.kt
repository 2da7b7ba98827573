/*
 * Draws a fixed success screen with a German title and message, a button labelled "Fertig", a
 * full-size animation and SuccessScreenEmptyCallbacks for its actions. Passing a button text is
 * what sets it apart from SuccessMessageContent.
 */
package de.talrato.c24.commonUiCompose.screens.success

import androidx.compose.runtime.Composable
import de.talrato.c24.commonUiCompose.components.buttons.showSuccessScreen
import kotlinx.coroutines.flow.MutableStateFlow

object SuccessMessageWithDoneButton : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        showSuccessScreen(
            viewModel = SuccessScreenEmptyCallbacks(),
            title = MutableStateFlow("Herzlichen Glückwunsch!"),
            message = MutableStateFlow("Wir haben Ihr %s für Sie eröffnet und Ihre Mastercard ist auf dem Weg zuIhnen. Eine Bestätigung haben wir an Ihre E-Mail-Adresse geschickt."),
            buttonText = MutableStateFlow("Fertig"),
            animationSize = 1f,
        )
    }
}
