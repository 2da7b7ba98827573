package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.animation.Crossfade

class CrossfadeContent(
    val visible: Boolean,
    val content: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // visible drives the crossfade, and content is passed wrapped in CrossfadeContentSlot.
            Crossfade(
                visible,
                null,
                null,
                "crossfade",
                composableLambda(composer, 634538196, CrossfadeContentSlot(content)),
                composer,
                27648,
                6
            )
        }
    }
}
