package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

internal object CardPlaceholderC : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        x: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Draws nothing. The group is skipped when inputs are unchanged and skipping is allowed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
