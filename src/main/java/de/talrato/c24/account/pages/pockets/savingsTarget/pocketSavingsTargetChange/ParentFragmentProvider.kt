/*
 * Wraps one fragment as a no-argument function returning that same fragment on every call.
 */
package de.talrato.c24.account.pages.pockets.savingsTarget.pocketSavingsTargetChange

import androidx.fragment.app.Fragment

public class ParentFragmentProvider(public val fragment: Fragment) : () -> Fragment {
    public override fun invoke(): Fragment = fragment
}
