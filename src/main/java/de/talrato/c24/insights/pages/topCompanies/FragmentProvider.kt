package de.talrato.c24.insights.pages.topCompanies

import androidx.fragment.app.Fragment

/**
 * A function that provides a [Fragment] instance.
 *
 * @param fragment The [Fragment] instance to provide.
 */
class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the instance given at construction; no fragment is created.
     */
    override fun invoke() = fragment
}
