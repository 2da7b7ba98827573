package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class CardContentLambda : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, currentComposer: Composer, changed: Int) {
        // The group is skipped only if the flags masked with 0x51 equal 16 and the composer can
        // skip. Either way nothing is emitted.
        if ((changed and 0x51) == 16 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        }
        // No additional content for this card
    }

    companion object {
        /**
         * One shared instance is reused wherever this card content is needed.
         */
        val instance = CardContentLambda()
    }
}
