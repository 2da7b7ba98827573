/*
 * Wraps a fragment as a no-argument function that hands back that same fragment on every call.
 */
package de.talrato.c24.payment.search

import androidx.fragment.app.Fragment

class FragmentProvider(@JvmField val fragment: Fragment) : Function0<Any> {
    override fun invoke(): Any = fragment
}
