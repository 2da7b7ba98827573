/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package de.talrato.c24.kws.accountchangeservice

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
