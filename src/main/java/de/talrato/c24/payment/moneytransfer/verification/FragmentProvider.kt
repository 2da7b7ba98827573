/*
 * Wraps one fixed Fragment as a no-argument function that returns that same instance on every
 * call.
 */
package de.talrato.c24.payment.moneytransfer.verification

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
