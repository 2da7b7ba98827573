/*
 * Wraps a fixed Fragment as a no-argument function returning it.
 */
package de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
