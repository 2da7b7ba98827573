package de.talrato.android.sofortident.sdk.debug

import androidx.compose.material.icons.filled.b
import androidx.compose.runtime.j
import androidx.compose.runtime.p
import androidx.compose.runtime.w
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground

internal class ThemedBackground(private val activity: DebugActivity) : (w, Int) -> Unit {
    @j
    @p
    override fun invoke(
        composer: w,
        changed: Int
    ) {
        if (changed and 0xb == 2 && composer.b()) {
            composer.j()
        } else {
            // Wraps the scaffold in SofortIdentBackground. The activity is passed down unchanged,
            // so deeper layers can read its view model and finish it.
            SofortIdentBackground(
                null,
                b.r(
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
