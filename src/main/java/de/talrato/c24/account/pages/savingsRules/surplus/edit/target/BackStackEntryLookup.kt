package de.talrato.c24.account.pages.savingsRules.surplus.edit.target

import androidx.compose.ui.unit.A
import androidx.fragment.app.T

public class BackStackEntryLookup (
    private val fragment: T,
    private val destinationId: Int,) : () -> Any? {
    /**
     * The lookup by destinationId runs again on each call; nothing is cached here.
     */
    override fun invoke(): Any? {
        return A.v(fragment).g(destinationId)
    }
}
