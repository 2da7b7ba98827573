/*
 * Wraps a fragment in a function that returns that same instance on every call.
 */
package de.talrato.c24.account.pages.accountOverview

import androidx.fragment.app.Fragment

class FragmentProvider(fragment: Fragment) : () -> Fragment {
    private val fragment = fragment
    override fun invoke(): Fragment = fragment
}
