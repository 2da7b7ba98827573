package de.talrato.c24.documentcenter.composables.filters.accountfilter

import androidx.compose.runtime.MutableState

/**
 * Flips the local expanded flag first and then reports the click, so the caller can show or hide
 * the closed pockets.
 */
internal class ToggleStateAction(
    private val expanded: MutableState<Boolean>,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        onClick()
    }
}
