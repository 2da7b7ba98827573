/*
 * Wraps an existing Fragment as a no-argument function that returns that same instance on every
 * call.
 */
package de.talrato.c24.signup.pages.account.progress

import androidx.fragment.app.Fragment

class FragmentProvider (val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
