/*
 * Supplier that returns the fragment it was built with on every call.
 */
package de.talrato.c24.pages.profile.settings.editemail

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
