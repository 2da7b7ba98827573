/*
 * Wraps ThemedBackground, and through it the scaffold and its top bar, in SofortIdentTheme.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

internal class ThemedRoot(private val activity: DebugActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SofortIdentTheme(content = ThemedBackground(activity))
    }
}
