/*
 * Supplies, on each call, the one fragment it was constructed with.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
