/*
 * Wraps one fixed fragment as a no-argument function that returns that same instance on every
 * call.
 */
package de.talrato.c24.investmentoffering.pages.search

import androidx.fragment.app.Fragment

internal class FragmentHolderProvider(
        private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
