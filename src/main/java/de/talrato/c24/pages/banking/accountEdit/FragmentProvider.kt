package de.talrato.c24.pages.banking.accountEdit

import androidx.fragment.app.Fragment

/**
 * [FragmentProvider] is a lambda class that returns the given [Fragment].
 */
class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the instance it was built with.
     */
    override fun invoke(): Fragment = fragment
}
