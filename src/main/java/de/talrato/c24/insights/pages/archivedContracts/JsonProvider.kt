package de.talrato.c24.insights.pages.archivedContracts

import kotlinx.serialization.json.o

internal class JsonProvider(private val fragment: ArchivedContractsFragment) : () -> Any? {
    /**
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): Any? = o.r(fragment.requireContext())
}
