/*
 * Wraps a fixed fragment as a function that always returns it.
 */
package de.talrato.c24.pages.login.unpaired

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
