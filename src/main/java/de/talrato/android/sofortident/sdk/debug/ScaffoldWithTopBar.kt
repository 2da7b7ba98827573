package de.talrato.android.sofortident.sdk.debug

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer

/**
 * ThemedBackground nests this scaffold. TopBarContent and ScaffoldContent fill it.
 */
internal class ScaffoldWithTopBar(private val activity: DebugActivity) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (changed and
            0xb == 2 && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // The top bar and the body are each wrapped by composableLambda with their own key. Both receive
            // the same activity.
            Scaffold(
                null,
                composableLambda(
                    composer,
                    -1670962079,
                    TopBarContent(activity)
                ),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                composableLambda(
                    composer,
                    599358902,
                    ScaffoldContent(activity)
                ),
                composer,
                805306416,
                509
            )
        }
    }
}
