/*
 * Click handler for a BiometricSetupFragment that forwards taps to its view model: action type 0
 * starts the biometric job, and any other value requests setup.
 */
package de.talrato.c24.security.base

import android.view.View

class ActionClickListener(
    private val fragment: BiometricSetupFragment<*>,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> with(fragment) {
                viewModel.startBiometricJob()
            }
            else -> with(fragment) {
                viewModel.onSetupRequested()
            }
        }
    }
}
