/*
 * Wraps a fragment as a no-argument function that always returns that same fragment instance.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import androidx.fragment.app.Fragment

class FragmentProvider constructor(
  private val fragment: Fragment
) : Function0<Fragment> {

    override

    fun invoke(): Fragment {
        return fragment
    }
}
