/*
 * Function object that always returns the fragment it was built with.
 */
package de.talrato.c24.payment.search.bottomSheet

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
