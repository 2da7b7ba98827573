/*
 * Function that returns the fragment it was constructed with, on every call.
 */
package de.talrato.c24.signup.pages.account.name

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
