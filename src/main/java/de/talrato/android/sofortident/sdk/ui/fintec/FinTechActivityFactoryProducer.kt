/*
 * Returns the host activity's default ViewModel factory; requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package de.talrato.android.sofortident.sdk.ui.fintec

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class FinTechActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
