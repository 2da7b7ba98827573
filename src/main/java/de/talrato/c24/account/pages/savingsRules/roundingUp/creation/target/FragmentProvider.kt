/*
 * Wraps one fixed fragment in a function that returns the same instance on every call.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.target

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment

}
