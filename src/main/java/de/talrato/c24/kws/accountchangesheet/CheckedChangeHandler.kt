/*
 * Enables the continue button only while the terms checkbox is checked, and tracks every toggle,
 * on or off, through the view model.
 */
package de.talrato.c24.kws.accountchangesheet

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import de.talrato.c24.kws.databinding.AccountChangeServiceBinding

internal class CheckedChangeHandler(
    private val fragment: AccountChangeServiceSheetFragment,
    private val viewBinding: AccountChangeServiceBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Also runs when PrivacyPolicyClickAction ticks the box in code, but only if it was
        // unchecked, since setChecked fires only on a real change.
        viewBinding.changeServiceContinueButton.isEnabled = isChecked
        with(fragment.viewModel) {
            // runs on the view model's coroutine scope
            viewModelScope.launchSingleJob { trackCheckmarkClick() }
        }
    }
}
