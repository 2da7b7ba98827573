/*
 * Returns the same wrapped fragment on every call, as a zero-argument function.
 */
package de.talrato.c24.insights.pages.verticals.base.transactions

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
