/*
 * Recomputes bannerState from canStartIdent whenever an observed Boolean changes; the new value
 * itself is not read, and both property branches do the same.
 */
package de.talrato.c24.signup.pages.account.videoident.viewmodel

import androidx.lifecycle.Observer

class ValueChangedObserver(private val viewModel: VideoIdentViewModel2, private val property: Int) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        when (property) {
            0 -> {
                viewModel.bannerState.value = viewModel.canStartIdent()
            }

            else -> {
                viewModel.bannerState.value = viewModel.canStartIdent()
            }
        }
    }
}
