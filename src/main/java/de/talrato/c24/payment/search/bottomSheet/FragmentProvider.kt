package de.talrato.c24.payment.search.bottomSheet

import androidx.fragment.app.T

internal class FragmentProvider(private val fragment: T) : () -> T {

    /**
     * Always returns the same instance passed in at construction.
     */
    override fun invoke(): T = fragment
}
