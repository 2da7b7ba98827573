/*
 * Returns the fragment given at construction on every invocation.
 */
package de.talrato.c24.security.legitimation.videoident

import androidx.fragment.app.Fragment

class FragmentAccessor(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
