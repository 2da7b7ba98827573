package de.talrato.android.sofortident.sdk.debug

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal class ThemedBackground(private val activity: DebugActivity) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Wraps the scaffold in SofortIdentBackground. The activity is passed down unchanged,
            // so deeper layers can read its view model and finish it.
            SofortIdentBackground(
                null,
                composableLambda(
                    composer,
                    -1521442907,
                    ScaffoldWithTopBar(activity)
                ),
                composer,
                48,
                1
            )
        }
    }
}
