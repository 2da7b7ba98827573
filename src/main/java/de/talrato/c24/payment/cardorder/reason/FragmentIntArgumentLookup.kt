/*
 * When invoked, looks up the back stack entry for the stored destination id in the fragment's
 * NavController, which throws if that destination is not on the back stack.
 */
package de.talrato.c24.payment.cardorder.reason

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment

class FragmentIntArgumentLookup(
    val fragment: Fragment,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return fragment.findNavController().getBackStackEntry(index)
    }
}
