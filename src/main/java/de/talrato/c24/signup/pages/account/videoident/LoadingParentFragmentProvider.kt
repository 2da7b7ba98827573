/*
 * Supplier that returns the fragment given at construction on every call, without any lookup of
 * its own.
 */
package de.talrato.c24.signup.pages.account.videoident

import androidx.fragment.app.Fragment

internal class LoadingParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
