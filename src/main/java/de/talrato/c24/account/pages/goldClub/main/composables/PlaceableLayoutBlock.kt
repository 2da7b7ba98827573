/*
 * Runs a stored placement lambda with the given PlacementScope as its receiver.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.layout.Placeable

internal class PlaceableLayoutBlock(private val placeable: Placeable.PlacementScope.() -> Unit) {
    fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeable.invoke(this)
    }
}
