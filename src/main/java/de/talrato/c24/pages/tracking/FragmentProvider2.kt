/*
 * Wraps a fixed Fragment as a function that returns it on every call.
 */
package de.talrato.c24.pages.tracking

import androidx.fragment.app.Fragment

class FragmentProvider2(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
