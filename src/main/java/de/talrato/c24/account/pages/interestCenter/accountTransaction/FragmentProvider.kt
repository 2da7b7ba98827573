package de.talrato.c24.account.pages.interestCenter.accountTransaction

import androidx.fragment.app.T

class FragmentProvider(
    private val fragment: T,
) : () -> T {
    /**
     * Always returns the same fragment instance given to the constructor.
     */
    override fun invoke(): T {
        return fragment
    }
}
