/*
 * Returns the fragment it was built with on every call.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
