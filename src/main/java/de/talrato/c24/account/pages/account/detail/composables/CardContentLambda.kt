/*
 * A composable column-scope slot that draws nothing, shared through one companion instance so
 * every caller gets the same object.
 */
package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

class CardContentLambda : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // No additional content for this card
    }

    companion object {
        val instance = CardContentLambda()
    }
}
