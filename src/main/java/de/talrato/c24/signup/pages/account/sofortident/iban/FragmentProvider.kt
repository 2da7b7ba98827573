/*
 * Wraps one fragment instance so callers can get it through a no-argument function.
 */
package de.talrato.c24.signup.pages.account.sofortident.iban

import androidx.fragment.app.Fragment

class FragmentProvider<F : Fragment>(private val fragment: F) : ()-> F {
    override fun invoke(): F {
        return fragment
    }
}
