/*
 * Producer that returns the fragment it was built with on every call, for use where an
 * owner-supplying function is expected.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
