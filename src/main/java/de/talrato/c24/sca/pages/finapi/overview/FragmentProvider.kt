/*
 * Returns the same Fragment instance, given at construction, on every call.
 */
package de.talrato.c24.sca.pages.finapi.overview

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
