package de.talrato.c24.signup.pages.account.prefilling.sso

import androidx.fragment.app.Fragment

/**
 * A [Function0] that supplies [fragment] itself, e.g. as the owner of a view model store.
 */
class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
