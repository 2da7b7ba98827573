package de.talrato.android.sofortident.sdk.ui.cancel

import androidx.fragment.app.Fragment

/**
 * Extracted lambda returning the [Fragment] itself as the default ViewModelStoreOwner.
 */
internal class ExternalCancelDialogFragmentProducer(
    private val fragment: Fragment,
) : Function0<Fragment> {
    /**
     * Returns the constructor's fragment on every call; no new owner is created.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
