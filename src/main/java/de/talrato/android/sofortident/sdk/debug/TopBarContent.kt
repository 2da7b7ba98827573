/*
 * Builds the debug screen's top app bar with the DebugMenuTitle title and a back-arrow navigation
 * icon that finishes the activity.
 */
package de.talrato.android.sofortident.sdk.debug

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkBlue

@OptIn(ExperimentalMaterial3Api::class)
internal class TopBarContent(private val activity: DebugActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Despite its name this is Color.White; in TopAppBarColors' positional order, dark blue
        // fills the container and scrolled container, and white the navigation icon, title and
        // action icon colours.
        val transparent = androidx.compose.ui.graphics.Color.White
        // The title is the fixed DebugMenuTitle. Only the navigation icon depends on activity.
        TopAppBar(
            title = { DebugMenuTitle() },
            navigationIcon = NavIconContent(activity),
            colors = TopAppBarColors(
                SofortIdentDarkBlue,
                SofortIdentDarkBlue,
                transparent,
                transparent,
                transparent,
            ),
        )
    }
}
