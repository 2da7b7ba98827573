/*
 * Sets shared boolean state to true, so Compose readers of that state recompose.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.MutableState

class SetFlagTrueAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
