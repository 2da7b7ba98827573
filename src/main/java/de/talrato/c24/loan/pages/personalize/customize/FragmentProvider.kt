package de.talrato.c24.loan.pages.personalize.customize

import androidx.fragment.app.Fragment

/**
 * Function that provides the fragment itself
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call and creates nothing.
     */
    override fun invoke(): Fragment = fragment
}
