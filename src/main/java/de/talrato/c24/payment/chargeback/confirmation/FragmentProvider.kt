/*
 * Wraps a fragment as a producer function that returns it on every call.
 */
package de.talrato.c24.payment.chargeback.confirmation

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
