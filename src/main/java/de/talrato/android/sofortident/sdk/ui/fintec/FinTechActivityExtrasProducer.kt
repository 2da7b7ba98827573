package de.talrato.android.sofortident.sdk.ui.fintec

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class FinTechActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A null producer and a producer that returns null both fall back to the activity;
     * requireActivity throws when detached.
     */
    override fun invoke(): CreationExtras {
        // Try the supplied producer first.
        val factoryPromise = extrasProducer?.invoke()

        return if (factoryPromise != null) {
            // Value was provided, so let's use it.
            factoryPromise
        } else {
            // Fall back to the activity's default creation extras.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
