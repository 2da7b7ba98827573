/*
 * Wraps a fragment as a zero-argument function that hands back that same fragment on every call.
 */
package de.talrato.c24.signup.pages.shortenedsignup.accountloading

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) :
    Function0<Any?> {
    public override fun invoke(): Any {
        return fragment
    }
}
