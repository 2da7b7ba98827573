package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Empty content of a placeholder card.
public class CardPlaceholderTwo : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * When the changed flags masked with 0x51 equal 16 and skipping is allowed, skip; otherwise
     * there is still nothing to draw.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE: CardPlaceholderTwo = CardPlaceholderTwo()
    }
}
