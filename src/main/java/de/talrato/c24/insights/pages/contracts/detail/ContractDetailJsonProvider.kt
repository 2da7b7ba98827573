/*
 * Wraps the fragment's context in Koin parameters. requireContext throws IllegalStateException if
 * the fragment is not attached.
 */
package de.talrato.c24.insights.pages.contracts.detail

import org.koin.core.parameter.parametersOf

internal class ContractDetailJsonProvider(
    private val fragment: ContractDetailFragment
) : () -> Any {
    override fun invoke(): Any = parametersOf(fragment.requireContext())
}
