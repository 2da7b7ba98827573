/*
 * Focus listener for the two custom range fields. When focus arrives, kind 0 makes the view model
 * emit the start date and any other kind emits the end date; losing focus does nothing.
 */
package de.talrato.c24.payment.search.bottomSheet

import android.view.View

internal class FilterFocusListener(private val fragment: TransactionFilterBottomSheetFragment, private val kind: Int) :
    View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> if (hasFocus) {
                fragment.viewModel.emitStartDate()
            }
            else -> if (hasFocus) {
                fragment.viewModel.emitEndDate()
            }
        }
    }
}
