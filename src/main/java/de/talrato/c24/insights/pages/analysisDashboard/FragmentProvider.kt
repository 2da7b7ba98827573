package de.talrato.c24.insights.pages.analysisDashboard

import androidx.fragment.app.Fragment

/**
 * Provider lambda returning the current Fragment.
 */
class FragmentProvider(val fragment: Fragment) : Function0<Fragment> {
    /**
     * Always returns the fragment given at construction.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
