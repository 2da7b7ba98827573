/*
 * Function that returns the fragment it was built with on every call.
 */
package de.talrato.c24.friendreferral.contactlist

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override operator fun invoke(): Fragment {
        return fragment
    }
}
