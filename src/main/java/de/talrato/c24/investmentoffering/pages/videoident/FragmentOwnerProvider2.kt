/*
 * Wraps one fragment as a no-argument function that returns that same fragment each time it is
 * called.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.fragment.app.Fragment

class FragmentOwnerProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
