/*
 * Composable that takes an item list and renders nothing, whatever the list holds.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composable

// EmptyListItemLambda
internal object EmptyListItemLambda : @Composable (List<Any>) -> Unit {
    @Composable
    override fun invoke(items: List<Any>) {}
}
