package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.detail

import androidx.fragment.app.T

internal class NavBackStackEntryProvider(
    fragment: T,
    backStackEntryId: Int
) : () -> androidx.navigation.t {
    private val fragment = fragment
    private val backStackEntryId = backStackEntryId

    /**
     * Looks up backStackEntryId on every call; the providers below share one result through a
     * Lazy.
     */
    override fun invoke(): androidx.navigation.t = androidx.compose.ui.unit.A.v(fragment).g(backStackEntryId)
}
