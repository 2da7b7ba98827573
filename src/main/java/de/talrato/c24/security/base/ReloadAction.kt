/*
 * Reload callback that asks the fragment's view model to request setup again.
 */
package de.talrato.c24.security.base

class ReloadAction(private val fragment: BiometricSetupFragment<*>) : () -> Unit {
    override fun invoke(): Unit = with(fragment) { viewModel.onSetupRequested() }
}
