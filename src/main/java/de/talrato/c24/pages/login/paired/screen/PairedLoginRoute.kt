/*
 * Collects the StateFlow with lifecycle awareness, so collection pauses while the lifecycle is
 * below STARTED. Each current PairedLoginState goes to PairedLoginScreen along with the listener
 * and image loader.
 */
package de.talrato.c24.pages.login.paired.screen

import androidx.compose.ui.Modifier
import coil.ImageLoader
import de.talrato.c24.pages.login.paired.viewmodel.PairedLoginState
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun PairedLoginRoute(
    imageLoader: ImageLoader,
    stateFlow: StateFlow<PairedLoginState>,
    callback: PairedLoginScreenListener,
    modifier: Modifier = Modifier,
) {

    PairedLoginScreen(
        state = stateFlow.collectAsStateWithLifecycle().value,
        callback = callback,
        imageLoader = imageLoader,
    )
}
