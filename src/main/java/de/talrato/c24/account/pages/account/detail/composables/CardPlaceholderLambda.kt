package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class CardPlaceholderLambda : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, currentComposer: Composer, changed: Int) {
        // The placeholder emits nothing, so only the skip decision depends on the flags.
        if ((changed and 0x51) == 16 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        }
    }

    companion object {
        val instance = CardPlaceholderLambda()
    }
}
