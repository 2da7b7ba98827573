/*
 * Returns the fixed fragment that ViewModelResolver uses as its ViewModelStore owner.
 */
package de.talrato.c24.pages.check24entrypoint

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
