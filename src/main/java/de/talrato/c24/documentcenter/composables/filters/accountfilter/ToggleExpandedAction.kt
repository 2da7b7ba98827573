/*
 * A click action that flips the given Boolean state, so each call alternates between expanded and
 * collapsed.
 */
package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.runtime.MutableState

internal class ToggleExpandedAction(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
