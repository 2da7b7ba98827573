package de.talrato.c24.commonUiCompose.components.notifications

import androidx.compose.foundation.layout.X
import androidx.compose.runtime.Composer

internal object CardPlaceholderC : Function3<X, Composer, Int, Unit> {
    override fun invoke(
        x: X,
        composer: Composer,
        changed: Int,
    ) {
        // Draws nothing. The group is skipped when inputs are unchanged and skipping is allowed.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
