/*
 * Acts as a binding initializer whose invoke leaves the FragmentFinTechBinding untouched, so
 * passing it adds no setup.
 */
package de.talrato.android.sofortident.sdk.ui.fintec

import de.talrato.android.sofortident.sdk.databinding.FragmentFinTechBinding

internal object FinTechBindingInitializer : (FragmentFinTechBinding) -> Unit {
    override fun invoke(binding: FragmentFinTechBinding) {
        // nothing to do
    }
}
