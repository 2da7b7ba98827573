/*
 * When invoked, sets the shared boolean state to false. It works as any () -> Unit callback.
 */
package de.talrato.c24.account.pages.balanceAlarm.accountSelection.screen

import androidx.compose.runtime.MutableState

internal class DismissSheetAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        state.value = false
    }
}
