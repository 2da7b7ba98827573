/*
 * Returns the fragment given at construction on every call.
 */
package de.talrato.android.sofortident.sdk.ui.eid.nfcdataconfirm

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
