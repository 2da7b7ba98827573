/*
 * Wraps a fragment in a no-argument function that always returns that same fragment.
 */
package de.talrato.c24.payment.cardorder.reason

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
