package de.talrato.c24.insights.pages.budgets.detail

import androidx.fragment.app.T

class FragmentProvider(
    private val fragment: T,
) : () -> T {
    /**
     * Returns the instance given at construction on every call.
     */
    override fun invoke(): T {
        return fragment
    }
}
