package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.C24Theme
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background

/**
 * Scaffold body: a full-size surface in the background color, padded by the given values, holding the
 * scrollable container.
 */
class LazyListScaffoldContent(
    val content: (ColumnScope, LazyListState, Composer, Int) -> Unit,
    val listState: LazyListState,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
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
            Surface(
                ((Modifier.background(
                            C24Theme.colors(composer).background,
                            RectangleShape,
                        )).fillMaxSize(
                        1.0f
                    )).padding(
                    padding
                ),
                null,
                surfaceColor,
                0L,
                0.0f,
                0.0f,
                null,
                composableLambda(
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
