/*
 * Wraps one fragment as a () -> Fragment producer, and each call returns that same instance.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.confirmation.pocketInterest

import androidx.fragment.app.Fragment

/**
 * Liefert das übergebene Fragment zurück.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
