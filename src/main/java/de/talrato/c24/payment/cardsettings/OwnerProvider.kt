/*
 * Returns the fragment it was built with on every call.
 */
package de.talrato.c24.payment.cardsettings

import androidx.fragment.app.Fragment

class OwnerProvider(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = owner
}
