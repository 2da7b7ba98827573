package de.talrato.android.sofortident.sdk.debug

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import de.talrato.android.sofortident.core.theme.compose.getSofortIdentDarkBlue

internal class TopBarContent(private val activity: DebugActivity) : (Composer, Int) -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The first two colour slots use the dark blue, and the last three use this
            // transparent colour.
            val transparent = androidx.compose.ui.graphics.Color.White
            // The title comes from a shared singleton lambda. Only the navigation icon depends on
            // activity.
            TopAppBar(
                `ComposableSingletons$DebugActivityKt`.INSTANCE.`getLambda_1$sofortident_sdk_release`(),
                null,
                composableLambda(
                    composer,
                    82728359,
                    NavIconContent(activity)
                ),
                null,
                null,
                TopAppBarColors(
                    getSofortIdentDarkBlue(),
                    getSofortIdentDarkBlue(),
                    transparent,
                    transparent,
                    transparent,
                    null
                ),
                null,
                composer,
                390,
                90
            )
        }
    }
}
