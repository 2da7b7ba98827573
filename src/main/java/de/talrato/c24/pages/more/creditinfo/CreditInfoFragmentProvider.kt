/*
 * Returns the wrapped fragment so that it acts as the view-model store owner.
 */
package de.talrato.c24.pages.more.creditinfo

import androidx.fragment.app.Fragment

class CreditInfoFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
