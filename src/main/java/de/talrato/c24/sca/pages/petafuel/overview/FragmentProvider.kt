/*
 * Wraps one fragment as a function that always returns that same fragment.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
