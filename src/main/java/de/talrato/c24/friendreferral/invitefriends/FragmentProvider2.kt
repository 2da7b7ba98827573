package de.talrato.c24.friendreferral.invitefriends

import androidx.fragment.app.T

/**
 * Always returns the fragment it was built with and never creates a new one.
 */
internal class FragmentProvider2(
    private val fragment: T,
) : () -> T {
    override fun invoke() = fragment
}
