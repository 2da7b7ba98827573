/*
 * Wraps one fixed fragment as a function that returns it.
 */
package de.talrato.c24.account.pages.individualOverdraft.success

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
