package de.talrato.c24.account.pages.closure.positivebalance

import androidx.fragment.app.T

/**
 * Returns the same fragment instance on every call and never creates a new one.
 */
class FragmentProvider(val fragment: T) : () -> T {
    override fun invoke(): T = fragment
}
