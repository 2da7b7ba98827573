/*
 * Wraps one fragment as a no-argument function that returns the same instance on every call.
 */
package de.talrato.c24.pages.banking.allTransactions

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
