/*
 * Wraps a fixed fragment as a function that returns that same instance on every call.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
