package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

class CardSpacerLambda : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, currentComposer: Composer, changed: Int) {
        // The group is skipped only if the masked flags equal 16 and the composer can skip.
        if ((changed and 0x51) == 16 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        }
    }

    companion object {
        val instance = CardSpacerLambda()
    }
}
