/*
 * Supplies a fixed fragment as a no-argument function; here it serves as the view model store
 * owner.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment):Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
