package de.talrato.c24.payment.moneytransfer.transferamount

import androidx.fragment.app.T

/**
 * Always returns the same fragment instance given at construction.
 */
internal class FragmentProvider(private val fragment: T) : () -> T {

    override fun invoke(): T {
        return fragment
    }
}
