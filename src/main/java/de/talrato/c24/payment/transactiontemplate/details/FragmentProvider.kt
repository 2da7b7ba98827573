/*
 * Wraps one fragment as a Function0 and returns that same instance on every call.
 */
package de.talrato.c24.payment.transactiontemplate.details

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
