/*
 * Wraps a fragment in a no-argument function that returns that same instance on every call.
 */
package de.talrato.c24.payment.cardsettings

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
