package de.talrato.android.sofortident.sdk.debug

import androidx.compose.material.icons.filled.b
import androidx.compose.material3.t0
import androidx.compose.material3.yd
import androidx.compose.runtime.j
import androidx.compose.runtime.p
import androidx.compose.runtime.w
import de.talrato.android.sofortident.core.theme.compose.getSofortIdentDarkBlue

internal class TopBarContent(private val activity: DebugActivity) : (w, Int) -> Unit {
    @j
    @p
    override fun invoke(composer: w, changed: Int) {
        if (changed and 0xb == 2 && composer.b()) {
            composer.j()
        } else {
            // The first two colour slots use the dark blue, and the last three use this
            // transparent colour.
            val transparent = androidx.compose.ui.graphics.B.g_2
            // The title comes from a shared singleton lambda. Only the navigation icon depends on
            // activity.
            t0.b(
                `ComposableSingletons$DebugActivityKt`.INSTANCE.`getLambda_1$sofortident_sdk_release`(),
                null,
                b.r(
                    composer,
                    82728359,
                    NavIconContent(activity)
                ),
                null,
                null,
                yd(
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
