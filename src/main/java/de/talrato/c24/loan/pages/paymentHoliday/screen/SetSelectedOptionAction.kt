/*
 * Click handler object that, on each invoke, writes its fixed option string into the shared
 * selection state.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.runtime.MutableState

class SetSelectedOptionAction(
    val option: String,
    val selectedState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedState.value = option
    }
}
