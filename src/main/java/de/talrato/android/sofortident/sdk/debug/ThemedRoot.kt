package de.talrato.android.sofortident.sdk.debug

import androidx.compose.material.icons.filled.b
import androidx.compose.runtime.j
import androidx.compose.runtime.p
import androidx.compose.runtime.w
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

/**
 * This is the outermost layer: theme, then background, then the scaffold with top bar and list.
 * Each layer holds the same activity.
 */
internal class ThemedRoot(private val activity: DebugActivity) : (w, Int) -> Unit {
    @j
    @p
    override fun invoke(composer: w, changed: Int) {
        if (changed and 0xb == 2 && composer.b()) {
            composer.j()
        } else {
            SofortIdentTheme(
                false,
                b.r(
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
