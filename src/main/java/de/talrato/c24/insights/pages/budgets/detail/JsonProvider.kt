package de.talrato.c24.insights.pages.budgets.detail

import kotlinx.serialization.json.o

class JsonProvider(
    private val fragment: BudgetDetailFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        // Resolved on each call. requireContext throws if the fragment is not attached.
        return o.r(fragment.requireContext())
    }
}
