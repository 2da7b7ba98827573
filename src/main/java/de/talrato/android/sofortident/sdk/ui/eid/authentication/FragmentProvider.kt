/*
 * Returns the same fragment it was built with on every call.
 */
package de.talrato.android.sofortident.sdk.ui.eid.authentication

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
