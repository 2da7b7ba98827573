/*
 * Function that always returns the one fragment it was built with.
 */
package de.talrato.c24.account.pages.overdraftSettings

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
