package de.talrato.c24.investmentoffering.pages.sofortIdent.iban

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the same fragment on every call and never creates one.
     */
    override fun invoke(): Fragment = fragment
}
