/*
 * Supplies the fragment captured at construction and returns that same instance on every call.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import androidx.fragment.app.Fragment

internal class FragmentHostProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
