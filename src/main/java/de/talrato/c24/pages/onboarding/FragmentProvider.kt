/*
 * Wraps one fragment as a function that returns it on every call.
 */
package de.talrato.c24.pages.onboarding

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke() = fragment
}
