package de.talrato.c24.signup.pages.account.prefilling.sso

import androidx.fragment.app.Fragment

/**
 * Simple lambda to provide a fragment with a solid reference
 */
internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the instance given to the constructor.
     */
    override fun invoke(): Fragment = fragment
}
