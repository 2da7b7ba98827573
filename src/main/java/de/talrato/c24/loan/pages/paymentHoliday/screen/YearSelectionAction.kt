/*
 * Click handler that first calls onSheetDismissed, then passes the year currently held in
 * selectedYear to onYearSelected.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen

import androidx.compose.runtime.State

internal class YearSelectionAction(
    val onSheetDismissed: () -> Unit,
    val onYearSelected: (String) -> Unit,
    val selectedYear: State<String>
) : () -> Unit {
    override operator fun invoke() {
        onSheetDismissed.invoke()
        onYearSelected.invoke(selectedYear.value)
    }
}
