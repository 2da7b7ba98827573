/*
 * Producer that returns the same fragment on every call.
 */
package de.talrato.c24.pages.importbank

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
