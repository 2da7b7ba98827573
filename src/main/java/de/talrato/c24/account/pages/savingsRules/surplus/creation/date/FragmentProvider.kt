package de.talrato.c24.account.pages.savingsRules.surplus.creation.date

import androidx.fragment.app.T

/**
 * Every call returns the same fragment instance captured at construction.
 */
internal class FragmentProvider(private val fragment: T) : () -> T {
    override fun invoke(): T = fragment
}
