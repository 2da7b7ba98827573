/*
 * Wraps a fragment as a function that returns that same instance.
 */
package de.talrato.c24.base.pdf

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
