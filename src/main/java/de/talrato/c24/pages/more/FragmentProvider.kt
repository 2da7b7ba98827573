/*
 * Function object that returns the same wrapped fragment on every call.
 */
package de.talrato.c24.pages.more

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
