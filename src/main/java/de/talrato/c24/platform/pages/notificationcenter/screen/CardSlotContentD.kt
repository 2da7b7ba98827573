package de.talrato.c24.platform.pages.notificationcenter.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * Empty content of a card.
 */
object CardSlotContentD : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing to draw. When the composer is skipping and these bits match, the group is
        // skipped.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

}
