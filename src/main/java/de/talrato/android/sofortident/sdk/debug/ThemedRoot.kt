package de.talrato.android.sofortident.sdk.debug

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

/**
 * This is the outermost layer: theme, then background, then the scaffold with top bar and list.
 * Each layer holds the same activity.
 */
internal class ThemedRoot(private val activity: DebugActivity) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SofortIdentTheme(
                false,
                composableLambda(
                    composer,
                    1374618266,
                    ThemedBackground(activity)
                ),
                composer,
                48,
                1
            )
        }
    }
}
