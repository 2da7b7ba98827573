package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.M1
import androidx.compose.foundation.layout.b2
import androidx.compose.foundation.lazy.a0
import androidx.compose.material3.Sb
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.C24Theme
import kotlin.jvm.internal.Lambda

/**
 * Scaffold body: a full-size surface in the background color, padded by the given values, holding the
 * scrollable container.
 */
class LazyListScaffoldContent(
    val content: (ColumnScope, a0, Composer, Int) -> Unit,
    val listState: a0,
) : Lambda<Unit>(3), Function3<M1, Composer, Int, Unit> {

    override fun invoke(padding: M1, composer: Composer, changed: Int) {
        // If the caller gave no state for padding, it is compared here: 4 marks it changed, 2
        // unchanged.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // Skips only when the masked dirty bits equal 18, so a padding change always recomposes.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val surfaceColor = C24Theme.colors(composer).background
            // The theme background is applied twice, as the modifier background and as the surface
            // color, both inside the given padding.
            Sb.a(
                androidx.compose.foundation.layout.c.u(
                    b2.d(
                        androidx.compose.foundation.t.f(
                            Modifier,
                            C24Theme.colors(composer).background,
                            androidx.compose.ui.graphics.w0.a,
                        ),
                        1.0f,
                    ),
                    padding,
                ),
                null,
                surfaceColor,
                0L,
                0.0f,
                0.0f,
                null,
                androidx.compose.material.icons.filled.b.r(
                    composer,
                    -1934028197,
                    ScrollableContainerContent(content, listState),
                ),
                composer,
                12582912,
                122,
            )
        }
    }
}
