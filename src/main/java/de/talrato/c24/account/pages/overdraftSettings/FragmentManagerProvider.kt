/*
 * Returns the Fragment it was built with every time it is called as a function.
 */
package de.talrato.c24.account.pages.overdraftSettings

import androidx.fragment.app.Fragment

class FragmentManagerProvider(private val fragmentManager: Fragment) :
    () -> Fragment {
    override fun invoke() = fragmentManager
}
