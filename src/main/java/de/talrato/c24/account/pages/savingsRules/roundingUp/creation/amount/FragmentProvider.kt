/*
 * Wraps one fixed Fragment as a no-argument function that returns that same instance on every
 * call.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.amount

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
