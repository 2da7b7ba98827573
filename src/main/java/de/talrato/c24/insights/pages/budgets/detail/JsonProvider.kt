/*
 * Supplies Koin parameters wrapping the fragment's context; `requireContext` throws if the
 * fragment is not attached.
 */
package de.talrato.c24.insights.pages.budgets.detail

import org.koin.core.parameter.parametersOf

class JsonProvider(
    private val fragment: BudgetDetailFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        return parametersOf(fragment.requireContext())
    }
}
