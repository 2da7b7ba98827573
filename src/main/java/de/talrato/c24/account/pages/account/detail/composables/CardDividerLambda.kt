/*
 * A column-scope composable that emits nothing; the companion exposes one shared instance for
 * every use.
 */
package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

class CardDividerLambda : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
    }

    companion object {
        val instance = CardDividerLambda()
    }
}
