package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import androidx.fragment.app.T

internal class FragmentProvider(
    fragment: T
) : () -> T {
    private val fragment = fragment

    /**
     * Always returns the fragment passed in, holding a strong reference to it.
     */
    override fun invoke(): T = fragment
}
