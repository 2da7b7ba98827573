/*
 * A no-argument function that returns the fragment it was built with.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = this.fragment
}
