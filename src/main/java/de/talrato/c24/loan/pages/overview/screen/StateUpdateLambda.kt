/*
 * Writes each received int into the held MutableIntState, and Compose readers of that state then
 * observe the new value.
 */
package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.MutableIntState

// StateUpdateLambda
internal class StateUpdateLambda(private val state: MutableIntState) : (Int) -> Unit {
    override fun invoke(value: Int) {
        state.intValue = value
    }
}
