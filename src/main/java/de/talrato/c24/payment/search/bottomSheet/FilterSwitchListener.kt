/*
 * Forwards switch changes to the view model's toggleFilter. Kind 0 maps to SameOwner and any other
 * kind maps to Savings.
 */
package de.talrato.c24.payment.search.bottomSheet

import android.widget.CompoundButton
import de.talrato.c24.payment.search.data.AccountKind

internal class FilterSwitchListener(private val fragment: TransactionFilterBottomSheetFragment, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // Only pressed switches are forwarded. Checked states set from code, as in
            // BindFilterStateLambda and SwitchStateUpdater, do not come back into the view model.
            0 -> if (buttonView.isPressed) {
                fragment.viewModel.toggleFilter(AccountKind.SameOwner, isChecked)
            }
            else -> if (buttonView.isPressed) {
                fragment.viewModel.toggleFilter(AccountKind.Savings, isChecked)
            }
        }
    }
}
