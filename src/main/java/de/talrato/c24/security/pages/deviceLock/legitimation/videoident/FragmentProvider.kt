/*
 * Returns the fragment passed in at construction each time it is invoked.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
