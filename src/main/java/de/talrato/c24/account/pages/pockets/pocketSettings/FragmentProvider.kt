package de.talrato.c24.account.pages.pockets.pocketSettings

import androidx.fragment.app.T

/**
 * Always returns the same instance given at construction.
 */
class FragmentProvider(
    private val fragment: T
) : Function0<T> {
    override fun invoke(): T = fragment
}
