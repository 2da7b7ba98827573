/*
 * Returns the same wrapped fragment on every call, for use as an owner producer.
 */
package de.talrato.android.sofortident.sdk.ui.eid.qes

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
