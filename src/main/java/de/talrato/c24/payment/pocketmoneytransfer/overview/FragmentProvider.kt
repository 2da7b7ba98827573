package de.talrato.c24.payment.pocketmoneytransfer.overview

import androidx.fragment.app.T

/**
 * Function 0 providing fragment
 */
class FragmentProvider(
    private val fragment: T
) : () -> T {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke() = fragment
}
