/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared with
 * the activity and outlive the fragment.
 */
package de.talrato.android.sofortident.sdk.ui.fintec

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FinTechActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
