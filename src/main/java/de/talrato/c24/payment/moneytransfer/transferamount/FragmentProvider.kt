/*
 * Hands back the same fragment, fixed at construction, on every call.
 */
package de.talrato.c24.payment.moneytransfer.transferamount

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
