/*
 * Supplies Koin parameters holding the fragment's context. requireContext throws if the fragment
 * is not attached.
 */
package de.talrato.c24.insights.pages.archivedContracts

import org.koin.core.parameter.parametersOf

internal class JsonProvider(private val fragment: ArchivedContractsFragment) : () -> Any? {
    override fun invoke(): Any? = parametersOf(fragment.requireContext())
}
