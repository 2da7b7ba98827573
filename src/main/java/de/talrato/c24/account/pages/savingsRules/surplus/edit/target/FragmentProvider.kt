package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import androidx.fragment.app.T

/**
 * Always returns the same fragment reference given at construction.
 */
public class FragmentProvider (
    private val fragment: T,) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
