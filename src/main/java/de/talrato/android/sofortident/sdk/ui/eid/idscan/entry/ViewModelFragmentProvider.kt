/*
 * Hands back the fragment given at construction on every call, as a () -> Fragment function.
 */
package de.talrato.android.sofortident.sdk.ui.eid.idscan.entry

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProvider(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
