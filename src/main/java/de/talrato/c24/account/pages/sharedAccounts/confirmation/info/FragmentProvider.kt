/*
 * Zero-argument function that returns the same fragment instance it was constructed with on every
 * call.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.info

import androidx.fragment.app.Fragment

/**
 * Provides the given fragment.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
