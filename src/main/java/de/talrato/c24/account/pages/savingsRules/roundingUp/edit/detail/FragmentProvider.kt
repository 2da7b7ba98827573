/*
 * Returns the fragment captured at construction, the same instance on every call.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    fragment: Fragment
) : () -> Fragment {
    private val fragment = fragment

    override fun invoke(): Fragment = fragment
}
