/*
 * Returns its given fragment so it can serve as the ViewModel store owner.
 */
package de.talrato.c24.pages.more.energyinfo

import androidx.fragment.app.Fragment

class EnergyFragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
