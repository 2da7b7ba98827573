/*
 * Bridges Android lifecycle events into Compose: an observer joins the current owner's lifecycle
 * on entering composition and leaves on dispose. rememberUpdatedState lets the observer call the
 * newest onEvent without registering again.
 */
package de.talrato.android.sofortident.core.pages.eid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands each lifecycle event of the current lifecycle owner to [onEvent] while this composable is
 * in the composition.
 */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { owner, event -> eventHandler.value(owner, event) }
        // A new observer first receives the events that bring it up to the lifecycle's current
        // state, such as ON_RESUME when already resumed.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
