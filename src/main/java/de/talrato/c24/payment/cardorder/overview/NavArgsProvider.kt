/*
 * On each call, fetches from the fragment's nav controller the back-stack entry for destination
 * navArgId, which throws if that entry is not on the back stack.
 */
package de.talrato.c24.payment.cardorder.overview

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment, private val navArgId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return fragment.findNavController().getBackStackEntry(navArgId)
    }
}
