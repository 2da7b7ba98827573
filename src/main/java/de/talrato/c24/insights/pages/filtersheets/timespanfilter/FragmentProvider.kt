/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package de.talrato.c24.insights.pages.filtersheets.timespanfilter

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
