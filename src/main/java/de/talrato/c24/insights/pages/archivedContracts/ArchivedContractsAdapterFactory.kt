/*
 * Builds the archived-contracts adapter when invoked, from the fragment's contract click callback
 * and its presenter.
 */
package de.talrato.c24.insights.pages.archivedContracts

import de.talrato.c24.insights.pages.archivedContracts.adapter.ArchivedContractsAdapter

internal class ArchivedContractsAdapterFactory(private val fragment: ArchivedContractsFragment) : () -> ArchivedContractsAdapter {
    override fun invoke(): ArchivedContractsAdapter {
        val contractClickCallback = fragment.contractClickCallback
        // Reading presenterLazy.value creates the presenter at this point if it does not exist
        // yet.
        return ArchivedContractsAdapter(
            contractClickCallback,
            fragment.presenterLazy.value
        )
    }
}
