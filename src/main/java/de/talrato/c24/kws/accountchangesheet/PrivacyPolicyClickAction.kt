/*
 * Handles a tap on the privacy policy link by ticking the terms checkbox first and then opening
 * the policy through the view model.
 */
package de.talrato.c24.kws.accountchangesheet

import androidx.lifecycle.viewModelScope
import de.talrato.c24.kws.databinding.AccountChangeServiceBinding

internal class PrivacyPolicyClickAction(
    private val viewBinding: AccountChangeServiceBinding,
    private val fragment: AccountChangeServiceSheetFragment
) : () -> Unit {
    override fun invoke() {
        viewBinding.termsCheckBox.setChecked(true)
        val viewModel = fragment.viewModel
        // Taken before the coroutine starts, and requireContext throws if the fragment is no
        // longer attached when the link is tapped.
        val context = fragment.requireContext()
        with(viewModel) {
            // runs on the view model's coroutine scope
            viewModelScope.launchSingleJob { openPrivacyPolicy(context) }
        }
    }
}
