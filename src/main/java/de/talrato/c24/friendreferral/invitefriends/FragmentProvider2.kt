/*
 * Returns the same fragment given at construction on every call.
 */
package de.talrato.c24.friendreferral.invitefriends

import androidx.fragment.app.Fragment

internal class FragmentProvider2(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
