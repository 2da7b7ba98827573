/*
 * Wraps a fixed fragment as a function that returns that same instance on every call.
 */
package de.talrato.c24.kws.c24kwswebview

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
