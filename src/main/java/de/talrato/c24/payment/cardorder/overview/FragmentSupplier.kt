/*
 * Returns the same wrapped fragment, unchanged, on every call.
 */
package de.talrato.c24.payment.cardorder.overview

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment
    }
}
