/*
 * Turns a loading flag into UI state: both PIN fields are disabled and the progress overlay is
 * shown while loading, and the reverse afterwards.
 */
package de.talrato.c24.security.pages.generic.multiplePin

import de.talrato.c24.security.databinding.PinCodeBinding

class LoadingStateBinder(private val binding: PinCodeBinding) : (Boolean) -> kotlin.Unit {
    override fun invoke(isLoading: Boolean) {
        binding.pinCode.isEnabled = !isLoading
        binding.pinConfirmationCode.isEnabled = !isLoading
        binding.progressBarOverlay.visibility = if (isLoading) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
    }
}
