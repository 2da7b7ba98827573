/*
 * Returns the fragment it was built with, as a no-argument function for places that expect a
 * producer.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.creation.confirmation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
