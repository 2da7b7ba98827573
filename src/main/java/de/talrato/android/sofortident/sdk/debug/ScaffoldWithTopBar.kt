package de.talrato.android.sofortident.sdk.debug

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/**
 * ThemedBackground nests this scaffold. TopBarContent and ScaffoldContent fill it.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class ScaffoldWithTopBar(private val activity: DebugActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The top bar and the body both receive the same activity.
        Scaffold(
            topBar = TopBarContent(activity),
            content = ScaffoldContent(activity),
        )
    }
}
