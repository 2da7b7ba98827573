/*
 * Wraps one fragment as a function that returns that same instance on every call.
 */
package de.talrato.c24.signup.pages.account.biometrics

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
