/*
 * Supplier that returns the fragment it was built with each time it is invoked.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.fragment.app.Fragment

internal class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
