package de.talrato.android.sofortident.sdk.debug

import androidx.compose.material.icons.filled.b
import androidx.compose.material3.W9
import androidx.compose.runtime.j
import androidx.compose.runtime.p
import androidx.compose.runtime.w

/**
 * ThemedBackground nests this scaffold. TopBarContent and ScaffoldContent fill it.
 */
internal class ScaffoldWithTopBar(private val activity: DebugActivity) : (w, Int) -> Unit {
    @j
    @p
    override fun invoke(
        composer: w,
        changed: Int
    ) {
        if (changed and
            0xb == 2 && composer.b()
        ) {
            composer.j()
        } else {
            // The top bar and the body are each wrapped by b.r with their own key. Both receive
            // the same activity.
            W9.b(
                null,
                b.r(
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
                b.r(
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
