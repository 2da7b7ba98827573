/*
 * Click listener shared by the retry button and the next button, with the behaviour chosen by
 * action code. Action 0 closes the keyboard and verifies the PIN view's current text in the view
 * model's scope, and a null text is skipped. Every other code verifies the password field's text.
 */
package de.talrato.c24.sca.pages.base.verification

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.sca.databinding.ScaVerificationBinding as FragmentScaVerificationBinding

class ScaClickListener(
    private val fragment: SCAVerificationFragment<*>,
    private val binding: FragmentScaVerificationBinding,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onClick()
    }

    private fun onClick() {
        when (action) {
            0 -> {
                fragment.closeKeyboard()
                val text = binding.scaVerificationPinCodeView.text
                if (text != null) {
                    with(fragment.viewModel) {
                        viewModelScope.launchSingleJob { verifyPin(text) }
                    }
                }
            }
            else -> {
                // Unlike action 0, this branch leaves the keyboard open and calls verifyPassword
                // directly, without launching a job.
                fragment.viewModel.verifyPassword(binding.securityPassword.securityPassword.text.toString())
            }
        }
    }
}
