package de.talrato.c24.commonUiCompose.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Content of the sticky bottom bar that only shows the given content.
 */
class StickyBottomBarSlot(
    val content: (Composer, Int) -> Unit,
) : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(stickyBottomBarScope: RowScope, composer: Composer, changed: Int) {
        // Skips only when the masked changed bits equal 16; the bar scope is unused and content
        // always gets flags 0.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            content(composer, 0)
        }
    }
}
