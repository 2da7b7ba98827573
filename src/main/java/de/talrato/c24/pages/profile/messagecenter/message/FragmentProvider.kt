/*
 * Returns, on every call, the fragment it was built with.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke() = fragment
}
