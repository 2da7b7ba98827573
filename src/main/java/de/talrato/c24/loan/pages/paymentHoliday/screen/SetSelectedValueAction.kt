/*
 * Callable action that, on each invoke, assigns its stored value to the shared selection state.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.runtime.MutableState

class SetSelectedValueAction(
    val value: String,
    val selectedState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedState.value = value
    }
}
