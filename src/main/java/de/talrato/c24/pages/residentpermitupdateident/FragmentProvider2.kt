/*
 * Returns the same fragment it was built with on every call.
 */
package de.talrato.c24.pages.residentpermitupdateident

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
