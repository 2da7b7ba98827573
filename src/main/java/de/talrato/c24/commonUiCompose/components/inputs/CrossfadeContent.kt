package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.Composer

class CrossfadeContent(
    val visible: Boolean,
    val content: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // visible drives the crossfade, and content is passed wrapped in CrossfadeContentSlot.
            androidx.work.impl.S.h(
                visible,
                null,
                null,
                "crossfade",
                androidx.compose.material.icons.filled.b.r(composer, 634538196, CrossfadeContentSlot(content)),
                composer,
                27648,
                6
            )
        }
    }
}
