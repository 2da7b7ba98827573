/*
 * Function object that always returns the fragment it was constructed with.
 */
package de.talrato.c24.insights.pages.budgets.detail

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
