package de.talrato.c24.payment.search

import androidx.fragment.app.T

/**
 * Always returns the fragment it was built with; invoke creates nothing.
 */
class FragmentProvider(@JvmField val fragment: T) : Function0<Any> {
    override fun invoke(): Any = fragment
}
