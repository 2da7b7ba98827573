/*
 * Returns the same fragment passed in on every call, as a lambda.
 */
package de.talrato.c24.payment.moneytransfer.start

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val owner: Fragment,
) : () -> Fragment {
    override fun invoke() = owner
}
