/*
 * Holds a fragment and returns that same instance on every call.
 */
package de.talrato.c24.insights.pages.recurringTransactions

import androidx.fragment.app.Fragment

/**
 * Supplies the wrapped fragment.
 */
class RecurringFragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
