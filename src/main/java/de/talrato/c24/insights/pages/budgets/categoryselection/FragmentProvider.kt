/*
 * Wraps one fixed Fragment as a function that returns it on every call.
 */
package de.talrato.c24.insights.pages.budgets.categoryselection

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
