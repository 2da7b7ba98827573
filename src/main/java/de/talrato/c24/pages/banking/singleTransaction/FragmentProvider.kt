/*
 * Returns the same Fragment given at construction on every call.
 */
package de.talrato.c24.pages.banking.singleTransaction

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
