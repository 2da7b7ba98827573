/*
 * Wraps a fragment in a no-argument function that returns that same instance on every call.
 */
package de.talrato.c24.payment.pages.creditreturn.successfulverification

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
