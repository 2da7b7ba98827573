/*
 * Routes a click to the fragment's view model, either copying a checkable view's state into
 * saveEnabled or starting saveLimit.
 */
package de.talrato.c24.payment.credittransferlimit.dailylimit

import android.view.View
import android.widget.Checkable

// action 0: temporary limit switch toggled, otherwise: next button clicked
class FragmentClickListener(val fragment: IndividualDailyLimitFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // The view must implement Checkable, or this cast throws.
            0 -> fragment.viewModel.saveEnabled.value = (v as Checkable).isChecked
            else -> fragment.viewModel.saveLimit()
        }
    }
}
