/*
 * Function object that returns the same wrapped fragment on every call.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
