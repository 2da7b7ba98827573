/*
 * Hosts the paired login content in a full-width Surface. One FocusRequester is remembered across
 * recompositions, so the PIN input's modifier and the later focus request share the same instance.
 * The ComposeItem size class is taken from the screen and passed down for spacing and PinInput
 * sizing.
 */
package de.talrato.c24.pages.login.paired.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import coil.ImageLoader
import de.talrato.c24.commonUiCompose.components.buttons.rememberScreenSizeClass
import de.talrato.c24.pages.login.paired.viewmodel.PairedLoginState

@Composable
fun PairedLoginScreen(
    state: PairedLoginState,
    callback: PairedLoginScreenListener,
    imageLoader: ImageLoader,
) {
    val focusRequester = remember { FocusRequester() }

    val buttonSize = rememberScreenSizeClass()

    Surface(
        modifier = Modifier.fillMaxWidth(),
    ) {
        PairedLoginContent(
            state = state,
            callback = callback,
            buttonSize = buttonSize,
            focusRequester = focusRequester,
            imageLoader = imageLoader,
        )
    }
}
