package de.talrato.c24.payment.cardorder.reason

import androidx.compose.ui.unit.A
import androidx.fragment.app.T

/**
 * Reads the argument at index on every call, not once at construction.
 */
class FragmentIntArgumentLookup(
    val fragment: T,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return A.v(fragment).g(index)
    }
}
