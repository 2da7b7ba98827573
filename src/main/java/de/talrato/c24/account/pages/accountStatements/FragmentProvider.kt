/*
 * Returns the fragment it wraps, and ViewModelResolver uses it as the store owner.
 */
package de.talrato.c24.account.pages.accountStatements

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
