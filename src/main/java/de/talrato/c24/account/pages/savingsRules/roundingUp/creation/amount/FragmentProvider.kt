package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import androidx.fragment.app.T

/**
 * Every call returns the same fragment instance captured at construction.
 */
internal class FragmentProvider(private val fragment: T) :
    Function0<T> {
    override fun invoke(): T = fragment
}
