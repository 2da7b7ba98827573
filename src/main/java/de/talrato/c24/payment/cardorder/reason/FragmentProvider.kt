package de.talrato.c24.payment.cardorder.reason

import androidx.fragment.app.T

/**
 * Returns the fragment given at construction, for callers that expect a producer.
 */
class FragmentProvider(
    val fragment: T
) : () -> T {
    override fun invoke(): T {
        return fragment
    }
}
