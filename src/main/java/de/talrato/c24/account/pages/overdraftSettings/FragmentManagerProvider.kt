package de.talrato.c24.account.pages.overdraftSettings

import androidx.fragment.app.T

/**
 * Returns the same instance it was given, each time it is invoked.
 */
class FragmentManagerProvider(private val fragmentManager: T) :
    () -> T {
    override fun invoke() = fragmentManager
}
