/*
 * Provides a singleton factory that builds a new CashTypeSelectionAdapter each time it is invoked.
 */
package de.talrato.c24.account.pages.cash.typeSelection

import de.talrato.c24.account.pages.cash.typeSelection.adapter.CashTypeSelectionAdapter

object AdapterFactory : () -> CashTypeSelectionAdapter {
    override fun invoke(): CashTypeSelectionAdapter {
        return CashTypeSelectionAdapter()
    }
}
