/*
 * Returns the same wrapped fragment on every call, as a function object.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.success

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
