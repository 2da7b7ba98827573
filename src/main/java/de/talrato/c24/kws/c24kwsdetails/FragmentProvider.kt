/*
 * Wraps a fragment as a no-argument function that returns that same fragment on each call.
 */
package de.talrato.c24.kws.c24kwsdetails

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
