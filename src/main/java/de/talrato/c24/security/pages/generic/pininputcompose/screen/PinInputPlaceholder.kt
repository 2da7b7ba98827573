package de.talrato.c24.security.pages.generic.pininputcompose.screen

import androidx.compose.runtime.Composable

/**
 * Renders nothing; the shared placeholder lambda of PinInputScreenSingletons.
 */
object PinInputPlaceholder : @Composable () -> Unit {
    @Composable
    override fun invoke() {}
}
