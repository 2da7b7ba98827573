/*
 * Hands back the same fragment instance each time it is called as a function.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
