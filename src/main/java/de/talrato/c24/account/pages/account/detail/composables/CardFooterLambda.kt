package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class CardFooterLambda : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, currentComposer: Composer, changed: Int) {
        // The footer emits nothing. The flags only decide whether the group is skipped.
        if ((changed and 0x51) == 16 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        }
    }

    companion object {
        val instance = CardFooterLambda()
    }
}
