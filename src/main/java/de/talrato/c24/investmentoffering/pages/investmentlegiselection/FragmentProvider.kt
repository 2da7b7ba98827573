/*
 * Wraps an already created Fragment as a no-argument function that returns that same instance on
 * every call.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
