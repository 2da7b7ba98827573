/*
 * A function that returns, on every call, the same fragment it was constructed with.
 */
package de.talrato.c24.account.pages.cash.map

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
