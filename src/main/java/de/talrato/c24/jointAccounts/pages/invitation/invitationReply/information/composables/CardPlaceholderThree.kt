/*
 * Provides a card body that draws nothing, so only the card's modifier, shape and colours show.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Empty content of a placeholder card.
public class CardPlaceholderThree : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Nothing to draw.
    }

    /**
     * Shared instance; ShimmerTileContent passes it as the body of the second row in its loop.
     */
    companion object {
        @JvmField
        val INSTANCE: CardPlaceholderThree = CardPlaceholderThree()
    }
}
