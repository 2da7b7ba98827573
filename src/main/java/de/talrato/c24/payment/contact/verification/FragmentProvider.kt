/*
 * Wraps one fragment as a function that returns it on each call.
 */
package de.talrato.c24.payment.contact.verification

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
