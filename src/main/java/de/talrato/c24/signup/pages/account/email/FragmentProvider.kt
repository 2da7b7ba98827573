/*
 * Returns the fragment it was built with each time it is called.
 */
package de.talrato.c24.signup.pages.account.email

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
