package de.talrato.c24.payment.cardorder.overview

import androidx.compose.ui.unit.A
import androidx.fragment.app.Fragment

/**
 * Nothing is cached. Each call evaluates the lookup for navArgId again.
 */
class NavArgsProvider(private val fragment: Fragment, private val navArgId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return A.v(fragment).g(navArgId)
    }
}
