package de.talrato.c24.insights.pages.archivedContracts

import androidx.fragment.app.Fragment

/**
 * The default implementation of the [Fragment] provider function.
 *
 * @property fragment the fragment that is provided.
 */
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns [fragment].
     */
    override fun invoke(): Fragment {
        // Always the instance given to the constructor, never a new fragment.
        return fragment
    }
}
