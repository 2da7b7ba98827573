/*
 * Wraps the scaffold and its top bar in SofortIdentBackground, the layer between ThemedRoot and
 * ScaffoldWithTopBar.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal class ThemedBackground(private val activity: DebugActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SofortIdentBackground(content = ScaffoldWithTopBar(activity))
    }
}
