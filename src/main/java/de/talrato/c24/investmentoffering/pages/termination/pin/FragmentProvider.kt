/*
 * Wraps one fragment as a function that returns that same fragment on every call.
 */
package de.talrato.c24.investmentoffering.pages.termination.pin

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
