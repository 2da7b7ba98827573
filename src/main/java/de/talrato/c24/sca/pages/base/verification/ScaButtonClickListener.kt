/*
 * Click listener for the biometrics icon and the forgot-PIN link, with the button chosen by action
 * code. Action 0 prompts biometrics; every other code opens the PIN change flow.
 */
package de.talrato.c24.sca.pages.base.verification

import android.view.View

class ScaButtonClickListener(
    private val fragment: SCAVerificationFragment<*>,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        onClick()
    }

    private fun onClick() {
        fragment.closeKeyboard()
        val viewModel = fragment.viewModel
        if (action == 0) {
            // A false or unset availability value leaves the click without effect.
            if (viewModel.biometricAvailable2.value == true) {
                viewModel.promptBiometrics()
            }
        } else {
            viewModel.navigationDelegate.navigateToPinChangeFlow(false)
        }
    }
}
