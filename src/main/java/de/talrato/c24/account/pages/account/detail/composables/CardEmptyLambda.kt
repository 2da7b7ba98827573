package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class CardEmptyLambda : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, currentComposer: Composer, changed: Int) {
        // Skips when the flags masked with 0x51 equal 16 and skipping is allowed. The card stays
        // empty otherwise.
        if ((changed and 0x51) == 16 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        }
    }

    companion object {
        val instance = CardEmptyLambda()
    }
}
