/*
 * Clears shared boolean state; LazySalarySplitItems uses it to hide the back dialog.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.MutableState

class SetFlagFalseAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
